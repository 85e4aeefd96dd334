/*
 * Shows an interstitial on every counterThreshold-th call, counting calls in the shared
 * Splash.increment. The counter only moves while an ad is ready. Splash.adType picks the network:
 * unity, facebook or admob.
 */
package ads;

import android.app.Activity;

import com.zalvadex.zalvadex.ADS.Splash;
import com.unity3d.ads.UnityAds;

public class InterstitialHelper
{
    public static void showInterstitial(final Activity context)
    {
        if (Splash.adType.equals("unity"))
        {
            if (UnityAds.isReady("Interstitial_Android"))
            {
                // Example, assuming increment starts at 1 and counterThreshold is 3: the first two
                // calls raise increment to 2 and then 3, and the third call shows the ad and
                // resets increment to 1.
                if (Splash.counterThreshold == Splash.increment)
                {
                    Splash.increment = 1;
                    UnityAds.show(context, "Interstitial_Android");
                }
                else
                {
                    Splash.increment++;
                }
            }
        }
        else
        {
            if (Splash.adLoaded)
            {
                // At the threshold the counter resets only when the chosen network actually has an
                // ad; otherwise it stays equal, so the next call tries again.
                if (Splash.counterThreshold == Splash.increment)
                {
                    if (Splash.adType.equals("facebook"))
                    {
                        if (Splash.interstitialAd.isAdLoaded())
                        {
                            Splash.increment = 1;
                            Splash.interstitialAd.show();
                        }
                    }
                    else if (Splash.adType.equals("admob"))
                    {
                        if (Splash.adMobInterstitialAd != null)
                        {
                            Splash.increment = 1;
                            Splash.adMobInterstitialAd.e(context);
                        }
                    }

                }
                else
                {
                    Splash.increment++;
                }
            }
        }
    }
}
