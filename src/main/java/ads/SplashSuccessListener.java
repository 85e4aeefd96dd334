/*
 * Makes the same call as SplashResumeListener, but whenever the info's a field is 3 and with no
 * second check: it passes the info, 1, the splash activity and 101 to splash.reviewManager.b, and
 * prints any SendIntentException.
 */
package ads;

import android.content.IntentSender;

import com.zalvadex.zalvadex.ADS.Splash;

public final class SplashSuccessListener implements e.d.b.e.a.h.b {
    public final Splash splash;

    @Override
    public final void a(Object obj) {
        e.d.b.e.a.a.a info = (e.d.b.e.a.a.a) obj;
        if (info.a == 3) {
            try {
                splash.reviewManager.b(info, 1, splash.activity, 101);
            }
            catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    public SplashSuccessListener(Splash splash) {
        this.splash = splash;
    }
}
