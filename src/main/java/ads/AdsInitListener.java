/*
 * Empty completion callback for ad SDK initialization: it accepts an owning config task, keeps no
 * state, and does nothing when initialization finishes.
 */
package ads;

import com.zalvadex.zalvadex.ADS.Splash;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdsInitListener implements OnInitializationCompleteListener
{

    public AdsInitListener(Splash.AdConfigTask owner)
    {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status)
    {
    }
}
