/*
 * Casts the received object to the info type. When its a field is 2 and info.a(c_2.c(1)) is
 * non-null, it passes the info, 1, the splash activity and 101 to splash.reviewManager.b, and
 * prints any SendIntentException.
 */
package ads;

import android.content.IntentSender;

import com.zalvadex.zalvadex.ADS.Splash;

public final class SplashResumeListener implements e.d.b.e.a.h.b {
    public final Splash splash;

    @Override
    public final void a(Object obj) {
        e.d.b.e.a.a.a info = (e.d.b.e.a.a.a) obj;
        if (info.a == 2 && info.a(e.d.b.e.a.a.c_2.c(1)) != null) {
            try {
                splash.reviewManager.b(info, 1, splash.activity, 101);
            }
            catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    public SplashResumeListener(Splash splash) {
        this.splash = splash;
    }
}
