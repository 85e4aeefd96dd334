/*
 * Checks how InterstitialHelper.showInterstitial counts navigations in Splash.increment against
 * Splash.counterThreshold, and which ad it shows for each ad type. The tests write Splash's shared
 * static fields directly, so each one sets everything it relies on. The TestHost rule supplies the
 * config and the helpers that wait on the main looper.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvadex.zalvadex.ADS.Splash;
import com.zalvadex.zalvadex.MainActivity;
import com.zalvadex.zalvadex.TestHost;
import com.facebook.ads.InterstitialAd;
import com.unity3d.ads.UnityAds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialHelperTest {
    @Rule
    public TestHost host = new TestHost();

    @Test
    public void everyCounterthNavigationShowsTheAdmobInterstitialAndTheCountRestarts() throws Exception {
        // the shipped settings: admob, counter 3, increment 1
        host.config();
        Robolectric.buildActivity(Splash.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestHost.awaitStarted()).setup().get();
        // Closing the ad that Splash showed makes a new one load, and the await waits for it.
        Splash.adMobInterstitialAd.close();
        TestHost.await(() -> Splash.adMobInterstitialAd != null);
        // Counter 3 with increment starting at 1: two clicks raise increment to 2 and then 3
        // without showing. The third click meets the threshold, shows the ad and resets increment
        // to 1.
        TestHost.click(main, "Start");
        TestHost.click(main, "Start");
        assertFalse(Splash.adMobInterstitialAd.isShowing());
        assertEquals(3, Splash.increment);
        TestHost.click(main, "Start");
        assertTrue(Splash.adMobInterstitialAd.isShowing());
        assertEquals(1, Splash.increment);
    }

    @Test
    public void unityCountsOnlyWhileReadyFacebookWaitsAtTheCounterForALoadedAdAndNoAdCountsNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Splash.counterThreshold = 2;
        Splash.adType = "unity";
        Splash.increment = 1;
        // Unity is not ready before initialize, so this call neither shows nor counts, and
        // increment stays 1.
        InterstitialHelper.showInterstitial(main);
        assertEquals(1, Splash.increment);
        UnityAds.initialize(main, "game", true);
        // Once Unity is ready with counter 2, the first call moves increment from 1 to 2. The
        // second call reaches the threshold, shows the placement and resets increment to 1.
        InterstitialHelper.showInterstitial(main);
        InterstitialHelper.showInterstitial(main);
        assertTrue(UnityAds.isShowing("Interstitial_Android"));
        assertEquals(1, Splash.increment);

        Splash.adType = "facebook";
        Splash.adLoaded = true;
        Splash.increment = 2;
        Splash.interstitialAd = new InterstitialAd(main, "placement");
        // increment already equals the threshold 2, but the ad is not loaded, so the count waits
        // at 2. After loadAd and idling, the next call shows the ad and resets to 1.
        InterstitialHelper.showInterstitial(main);
        assertEquals(2, Splash.increment);
        Splash.interstitialAd.loadAd(Splash.interstitialAd.buildLoadAdConfig().build());
        TestHost.idle(0);
        InterstitialHelper.showInterstitial(main);
        assertTrue(Splash.interstitialAd.isShowing());
        assertEquals(1, Splash.increment);

        Splash.adType = "admob";
        Splash.adLoaded = false;
        // With adLoaded false, the admob branch neither shows an ad nor counts.
        InterstitialHelper.showInterstitial(main);
        assertEquals(1, Splash.increment);
    }
}
