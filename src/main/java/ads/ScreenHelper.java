/*
 * Fills a screen's shared ad slots from the settings that Splash holds in static fields.
 * loadNativeAd and loadBanner branch on Splash.adType: "facebook" and "admob" each get an ad, and
 * any other value leaves the slots empty. The promo card's visibility follows Splash.promoTarget.
 * Those fields must be set before a screen calls in, because a null adType throws at the first
 * equals. rate and share both build the same store link from the running package name.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.zalvadex.zalvadex.ADS.QuerekaActivity;
import com.zalvadex.zalvadex.ADS.Splash;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Native, banner and store helpers that the screens share. The ad type and ids come from Splash.
 */
public class ScreenHelper {

    /**
     * Fills the native slot by ad type and shows the promo card only while there is a promo target.
     */
    public static void loadNativeAd(final Activity activity, CardView card, TemplateView templateView, NativeAdLayout nativeAdLayout) {
        // The holder carries the activity and the ad being loaded to the listener, which ignores
        // any loaded ad other than holder.nativeAd.
        NativeAdHolder holder = new NativeAdHolder();
        holder.activity = activity;
        if (Splash.adType.equals("facebook")) {
            holder.nativeAd = new NativeAd(activity, Splash.facebookNativeId);
            // The ad is stored in the holder before loadAd, so when the callback arrives the
            // listener can match the loaded ad against it.
            holder.nativeAd.loadAd(holder.nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeListener(holder, nativeAdLayout)).build());
        } else if (Splash.adType.equals("admob")) {
            // For AdMob only templateView is filled and nativeAdLayout is left untouched; the
            // Facebook branch does the reverse.
            AdLoader adLoader = new AdLoader.Builder(activity, Splash.adMobNativeId).forNativeAd(new TemplateAdListener(holder, templateView)).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        // Null and empty both count as no target. For example, promoTarget "qreka" shows the card,
        // and a click opens QuerekaActivity with from=1, whereas Splash opens that screen with 0.
        if (Splash.promoTarget != null && !Splash.promoTarget.equals("")) {
            card.setVisibility(View.VISIBLE);
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "from" 1 keeps the promo screen open instead of going on to MainActivity.
                    activity.startActivity(new Intent(activity, QuerekaActivity.class).putExtra("from", 1));
                }
            });
        } else {
            // GONE rather than INVISIBLE, so the hidden card takes no space in the layout.
            card.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a banner of the current ad type to the container and loads it. Other types get none.
     */
    public static void loadBanner(Activity activity, RelativeLayout container) {
        // Each branch adds the view to the container before loading it. A type such as "unity"
        // adds no child and leaves the container empty.
        if (Splash.adType.equals("facebook")) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, Splash.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            container.addView(adView);
            adView.loadAd();
        } else if (Splash.adType.equals("admob")) {
            AdView adView = new AdView(activity);
            // The AdMob view needs its size and unit id before loadAd; they are set in that order
            // here.
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(Splash.adMobBannerId);
            container.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Opens the store page of this app.
     */
    public static void rate(Context context) {
        // Uses the same link as share, so both point at the page of the running package.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(context))));
    }

    /**
     * Shares a text with the store link of this app.
     */
    public static void share(Context context) {
        // createChooser asks for a target every time; the text is the fixed phrase followed by the
        // store link.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "Get this app: " + storeLink(context));
        context.startActivity(Intent.createChooser(share, "Share"));
    }

    /**
     * Builds the store details link by appending the package name as the id parameter, so each
     * application id links to its own page.
     */
    private static String storeLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }
}
