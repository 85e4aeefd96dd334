// Stand-in for the Facebook Audience Network SDK's InterstitialAd: a load answers on the main
// looper (fails for an empty placement id); a shown ad stays up until a test calls close().
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean showing;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        final InterstitialAdListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = placementId != null && !placementId.isEmpty();
                if (target == null) {
                    return;
                }
                if (loaded) {
                    target.onAdLoaded(InterstitialAd.this);
                } else {
                    target.onError(InterstitialAd.this, new AdError("Invalid placement id"));
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        showing = true;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }

    // Test hook: whether the ad is on screen.
    public boolean isShowing() {
        return showing;
    }

    // Test hook: the user closes the shown ad.
    public void close() {
        if (showing) {
            showing = false;
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        }
    }

    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;
    }

    public static class InterstitialAdLoadConfigBuilder extends InterstitialLoadAdConfig {
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
