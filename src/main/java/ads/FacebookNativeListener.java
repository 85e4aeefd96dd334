/*
 * Fills a NativeAdLayout with a Facebook native ad once it loads. The NativeAdHolder carries the
 * ad and the activity used for inflation, and it receives the inflated ad view; the layout passed
 * in is the container. When the loaded ad matches the holder's ad, the listener inflates
 * R.layout.fbnative and adds an AdOptionsView. It then copies the ad's text fields into the views
 * and registers the view with the SDK so the title and call to action respond. Load errors are
 * only logged.
 */
package ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvadex.zalvadex.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeListener implements NativeAdListener {
  public final NativeAdHolder holder;
  public final NativeAdLayout layout;

  public FacebookNativeListener(NativeAdHolder holder, NativeAdLayout layout) {
    this.holder = holder;
    this.layout = layout;
  }

  @Override
  public void onMediaDownloaded(Ad ad) {
    // Native ad finished downloading all assets
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    Log.e("error", adError.getErrorMessage() + "::");
    // Native ad failed to load
  }

  /**
   * Callbacks for any other Ad instance, or when the holder's ad is null, are ignored, so this
   * listener only renders the ad held by its holder.
   */
  @Override
  public void onAdLoaded(Ad ad) {
    // Native ad is loaded and ready to be displayed
    if (holder.nativeAd != null && holder.nativeAd == ad) {
      Log.e("load", "::");
      NativeAd nativeAd = holder.nativeAd;
      // Unregister last ad
      NativeAdLayout adLayout = layout;
      // Drops any earlier view registration for this ad before the new view is registered below.
      nativeAd.unregisterView();
      // Inflated with attachToRoot false and then added explicitly, so the holder keeps a
      // reference to the root; the cast requires the layout's root to be a LinearLayout.
      View view = LayoutInflater.from(holder.activity).inflate(R.layout.fbnative, adLayout, false);
      holder.adView = (LinearLayout) view;
      adLayout.addView(holder.adView);
      // Add the AdOptionsView
      LinearLayout adChoicesContainer = (LinearLayout) holder.adView.findViewById(R.id.ad_choices_container);
      AdOptionsView adOptionsView = new AdOptionsView(holder.activity, nativeAd, adLayout);
      // Clearing first keeps exactly one options view, at index 0, in the container.
      adChoicesContainer.removeAllViews();
      adChoicesContainer.addView(adOptionsView, 0);
      // Create native UI using the ad metadata.
      MediaView nativeAdIcon = (MediaView) holder.adView.findViewById(R.id.native_ad_icon);
      TextView nativeAdTitle = (TextView) holder.adView.findViewById(R.id.native_ad_title);
      MediaView nativeAdMedia = (MediaView) holder.adView.findViewById(R.id.native_ad_media);
      TextView nativeAdSocialContext = (TextView) holder.adView.findViewById(R.id.native_ad_social_context);
      TextView nativeAdBody = (TextView) holder.adView.findViewById(R.id.native_ad_body);
      TextView sponsoredLabel = (TextView) holder.adView.findViewById(R.id.native_ad_sponsored_label);
      Button nativeAdCallToAction = (Button) holder.adView.findViewById(R.id.native_ad_call_to_action);

      // Set the Text.
      nativeAdTitle.setText(nativeAd.getAdvertiserName());
      nativeAdBody.setText(nativeAd.getAdBodyText());
      nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
      // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
      nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
      nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
      sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

      // Register the Title and Call to Action to the SDK so they are clickable.
      List<View> clickableViews = new ArrayList<>();
      clickableViews.add(nativeAdTitle);
      clickableViews.add(nativeAdCallToAction);
      // Only the title and button are passed as clickable views; the media and icon views are
      // handed over separately for the SDK to fill.
      nativeAd.registerViewForInteraction(holder.adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

  }

  @Override
  public void onAdClicked(Ad ad) {
    // Native ad clicked
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    // Native ad impression
  }
}
