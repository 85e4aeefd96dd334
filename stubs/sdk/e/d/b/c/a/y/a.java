// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated name): a load answers on the main
// looper (fails for an empty ad unit id); a shown ad stays up until a test calls close().
package e.d.b.c.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import e.d.b.c.a.l;
import e.d.b.c.a.m;

public class a {
    private l callback;
    private boolean showing;

    private a() {
    }

    public static void b(Context context, final String adUnitId, AdRequest request, final b loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Any non-empty id succeeds with no network request, unlike Google Mobile Ads,
                // which can fail with no fill.
                if (adUnitId != null && !adUnitId.isEmpty()) {
                    loadCallback.b(new a());
                } else {
                    loadCallback.a(new m(1, "Invalid ad unit id"));
                }
            }
        });
    }

    public void c(l callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        showing = true;
        if (callback != null) {
            callback.d();
        }
    }

    // Test hook: whether the ad is on screen.
    public boolean isShowing() {
        return showing;
    }

    // Test hook: the user closes the shown ad.
    public void close() {
        if (showing) {
            showing = false;
            if (callback != null) {
                callback.b();
            }
        }
    }
}
