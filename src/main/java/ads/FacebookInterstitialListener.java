/*
 * Reacts to the Facebook interstitial's load outcome during the splash flow and updates the shared
 * Splash.adLoaded flag. While Splash.launchState is 0, it also leaves the splash screen. The
 * destination depends on Splash.promoTarget: a null or empty value goes to MainActivity with extra
 * bool=true, and any other value goes to QuerekaActivity with from=0. A load error and a
 * successful load both navigate, so in launch state 0 the splash leaves on the first result either
 * way.
 */
package ads;

import android.content.Intent;

import com.zalvadex.zalvadex.ADS.QuerekaActivity;
import com.zalvadex.zalvadex.ADS.Splash;
import com.zalvadex.zalvadex.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final Splash.AdConfigTask owner;

    public FacebookInterstitialListener(Splash.AdConfigTask owner) {
        this.owner = owner;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
    }

    /**
     * After a dismissal the shared interstitial is loaded again, so InterstitialHelper can show it
     * on a later trigger; onAdLoaded then runs again and sets adLoaded.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Splash.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Clearing the flag makes InterstitialHelper skip the facebook and admob types until a
        // later load succeeds; the unity branch does not read this flag.
        Splash.adLoaded = false;
        if (Splash.launchState == 0) {
            if (Splash.promoTarget == null || Splash.promoTarget.equals("")) {
                owner.splash.startActivity(new Intent(owner.splash, MainActivity.class).putExtra("bool", true));
                owner.splash.finish();
            }
            else {
                owner.splash.startActivity(new Intent(owner.splash.getApplicationContext(), QuerekaActivity.class).putExtra("from", 0));
                owner.splash.finish();
            }
        }
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Splash.adLoaded = true;
        if (Splash.launchState == 0) {
            if (Splash.promoTarget == null || Splash.promoTarget.equals("")) {
                owner.splash.startActivity(new Intent(owner.splash, MainActivity.class).putExtra("bool", true));
                owner.splash.finish();
                // The ad is shown after MainActivity has been started and the splash finished; in
                // the promo branch the ad stays loaded for later use.
                Splash.interstitialAd.show();
            }
            else {
                owner.splash.startActivity(new Intent(owner.splash.getApplicationContext(), QuerekaActivity.class).putExtra("from", 0));
                owner.splash.finish();
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
