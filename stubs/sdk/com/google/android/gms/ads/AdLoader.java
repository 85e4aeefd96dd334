// Stand-in for Google Mobile Ads' AdLoader: a native load answers on the main looper; a load
// for an empty ad unit id calls nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.d.b.c.a.a0.b;

public class AdLoader {
    private final String adUnitId;
    private final b.c_2 listener;

    private AdLoader(String adUnitId, b.c_2 listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && adUnitId != null && !adUnitId.isEmpty()) {
                    listener.a(new b());
                }
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private b.c_2 listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(b.c_2 listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, listener);
        }
    }
}
