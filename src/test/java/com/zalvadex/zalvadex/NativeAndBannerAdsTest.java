/*
 * Checks the native, banner and promo slots that ScreenHelper fills on MainActivity and
 * categoriesactivity. The ad type is set in Splash's static field before launch, because each
 * screen reads it when built. launchMain idles the main looper once, so the ad callbacks have run
 * before the views are read.
 */
package com.zalvadex.zalvadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvadex.zalvadex.ADS.QuerekaActivity;
import com.zalvadex.zalvadex.ADS.Splash;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import ads.FacebookNativeListener;
import ads.NativeAdHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAndBannerAdsTest {
    @Rule
    public TestHost host = new TestHost();

    private static MainActivity launchMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.idle(0);
        return main;
    }

    @Test
    public void facebookFillsTheNativeViewsAndTheBanner() {
        // With facebook, the native layout receives one child, the ad view. Its call to action
        // stays invisible because the loaded ad carries no text for it.
        Splash.adType = "facebook";
        MainActivity main = launchMain();
        NativeAdLayout layout = main.findViewById(R.id.facebook_native_layB);
        assertEquals(1, layout.getChildCount());
        assertEquals(View.INVISIBLE, layout.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertTrue(((RelativeLayout) main.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void aStaleFacebookAdIsIgnoredAndACallToActionShows() {
        MainActivity main = launchMain();
        // Builds the listener by hand around a holder whose current ad is "current", so the test
        // decides which ad counts as fresh.
        NativeAdHolder holder = new NativeAdHolder();
        holder.activity = main;
        holder.nativeAd = new NativeAd(main, "current");
        NativeAdLayout layout = new NativeAdLayout(main);
        FacebookNativeListener listener = new FacebookNativeListener(holder, layout);
        // An ad other than holder.nativeAd is ignored and inflates nothing.
        listener.onAdLoaded(new NativeAd(main, "stale"));
        assertEquals(0, layout.getChildCount());
        // The first asset shows up as the title and the last as the call-to-action text, which
        // makes the button visible.
        holder.nativeAd.setAssets("Advertiser", "Body", "Friends", "Install");
        listener.onAdLoaded(holder.nativeAd);
        assertEquals("Advertiser", ((TextView) layout.findViewById(R.id.native_ad_title)).getText().toString());
        Button callToAction = layout.findViewById(R.id.native_ad_call_to_action);
        assertEquals(View.VISIBLE, callToAction.getVisibility());
        assertEquals("Install", callToAction.getText().toString());
    }

    @Test
    public void admobFillsTheTemplateAndTheBannerAndOtherTypesGetNoBanner() {
        MainActivity main = launchMain();
        // With the default type admob, the template holds a native ad and the banner is an AdMob
        // AdView; with no promoTarget, the qqrekka card is gone.
        assertNotNull(((TemplateView) main.findViewById(R.id.my_template)).getNativeAd());
        assertTrue(((RelativeLayout) main.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.GONE, main.findViewById(R.id.qqrekka).getVisibility());

        // A changed type affects only screens built afterwards, so a fresh MainActivity is
        // launched to see the empty container.
        Splash.adType = "unity";
        assertEquals(0, ((RelativeLayout) launchMain().findViewById(R.id.bannerContainer)).getChildCount());
    }

    @Test
    public void thePromoCardShowsWithAPromoTargetAndOpensThePromoScreen() {
        Splash.promoTarget = "qreka";
        // categoriesactivity has its own card, qqrekka1, which a promoTarget makes visible.
        categoriesactivity categories = Robolectric.buildActivity(categoriesactivity.class).setup().get();
        View card = categories.findViewById(R.id.qqrekka1);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        Intent next = TestHost.nextStarted();
        assertEquals(QuerekaActivity.class.getName(), next.getComponent().getClassName());
        // The card sends from=1, unlike the 0 from Splash; the default of 0 here means a missing
        // extra fails.
        assertEquals(1, next.getIntExtra("from", 0));
    }
}
