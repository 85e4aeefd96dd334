// Stand-in for the Facebook Audience Network SDK's NativeAd: a load answers on the main looper
// (fails for an empty placement id); the creative's texts are empty unless a test sets them.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private String advertiserName;
    private String body;
    private String socialContext;
    private String callToAction;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        final NativeAdListener target = config.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (placementId != null && !placementId.isEmpty()) {
                    target.onAdLoaded(NativeAd.this);
                } else {
                    target.onError(NativeAd.this, new AdError("Invalid placement id"));
                }
            }
        });
    }

    // Test hook: the texts of the creative.
    public void setAssets(String advertiserName, String body, String socialContext, String callToAction) {
        this.advertiserName = advertiserName;
        this.body = body;
        this.socialContext = socialContext;
        this.callToAction = callToAction;
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        // Clicks are not simulated here.
    }

    public void unregisterView() {
        // Nothing is registered here.
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return body;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public boolean hasCallToAction() {
        return callToAction != null && !callToAction.isEmpty();
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public static class NativeLoadAdConfig {
        NativeAdListener listener;
    }

    public static class NativeAdLoadConfigBuilder extends NativeLoadAdConfig {
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
