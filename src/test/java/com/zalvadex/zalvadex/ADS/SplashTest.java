/*
 * Checks Splash, the launcher screen. It reads its config, stores the ad settings in static
 * fields, loads the interstitial of the chosen type, then starts MainActivity or the promo screen.
 * launch writes the given key and value pairs through TestHost.config before building the
 * activity, so each test varies only the keys it names. Further tests cover a missing network, an
 * unreadable config and the in-app update check, whose requests show up among the activities
 * started for a result.
 */
package com.zalvadex.zalvadex.ADS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zalvadex.zalvadex.MainActivity;
import com.zalvadex.zalvadex.TestHost;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public TestHost host = new TestHost();

    /**
     * Pairs go key then value, as in launch("counter", "4"); with no pairs the shipped settings
     * apply, which select admob.
     */
    private Splash launch(String... config) throws Exception {
        host.config(config);
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    /**
     * The "bool" extra must be present and true; with the default false, a missing extra fails the
     * check.
     */
    private static void assertMainActivity(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("bool", false));
    }

    @Test
    public void admobSettingsAreStoredThenMainActivityShowsTheInterstitial() throws Exception {
        Splash splash = launch("fbanner", "fb-banner", "finter", "fb-inter", "fnative", "fb-native", "gbanner", "g-banner",
                "gnative", "g-native", "ginter", "g-inter", "counter", "4", "increment", "2");
        // awaitStarted blocks until Splash starts its next screen, which happens only after the
        // config has arrived off the main thread.
        assertMainActivity(TestHost.awaitStarted());
        assertTrue(splash.isFinishing());
        // Keys are stored under other names, for example "gbanner" into adMobBannerId and
        // "counter" into counterThreshold; adType stays admob because no myadtype is given.
        assertEquals("admob", Splash.adType);
        assertEquals("fb-banner", Splash.facebookBannerId);
        assertEquals("fb-inter", Splash.facebookInterstitialId);
        assertEquals("fb-native", Splash.facebookNativeId);
        assertEquals("g-banner", Splash.adMobBannerId);
        assertEquals("g-native", Splash.adMobNativeId);
        assertEquals("g-inter", Splash.adMobInterstitialId);
        assertEquals(4, Splash.counterThreshold);
        assertEquals(2, Splash.increment);
        assertTrue(Splash.adLoaded);
        assertTrue(Splash.adMobInterstitialAd.isShowing());
    }

    @Test
    public void aLateAdmobLoadOnlyRefreshesTheAd() throws Exception {
        launch();
        Robolectric.buildActivity(MainActivity.class, TestHost.awaitStarted()).setup();
        // Keeps the shown ad to compare with the one loaded after it closes.
        e.d.b.c.a.y.a shown = Splash.adMobInterstitialAd;
        // closing the ad loads the next one, which comes after MainActivity has opened
        shown.close();
        TestHost.await(() -> Splash.adMobInterstitialAd != null);
        assertNotSame(shown, Splash.adMobInterstitialAd);
        assertFalse(Splash.adMobInterstitialAd.isShowing());
        // The late load neither shows the new ad nor starts another screen.
        assertNull(TestHost.nextStarted());
    }

    @Test
    public void aFailedAdmobLoadStillOpensMainActivity() throws Exception {
        // An empty interstitial id makes the load fail. Splash must still move on, with no ad
        // stored and adLoaded false.
        launch("ginter", "");
        assertMainActivity(TestHost.awaitStarted());
        assertNull(Splash.adMobInterstitialAd);
        assertFalse(Splash.adLoaded);
    }

    @Test
    public void facebookSettingsOpenMainActivityThenTheAdWhichReloadsWhenDismissed() throws Exception {
        // For facebook, MainActivity is started first and the ad is already showing by the time
        // the test checks.
        launch("myadtype", "facebook");
        Intent next = TestHost.awaitStarted();
        assertMainActivity(next);
        assertTrue(Splash.interstitialAd.isShowing());
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // Dismissing the ad starts a new load; the await passes once isAdLoaded turns true.
        Splash.interstitialAd.close();
        TestHost.await(() -> Splash.interstitialAd.isAdLoaded());
    }

    @Test
    public void aFacebookLoadErrorOpensMainActivityWithoutTheAd() throws Exception {
        // An empty Facebook id gives a load error. MainActivity still opens, nothing is shown and
        // adLoaded stays false.
        launch("myadtype", "facebook", "finter", "");
        assertMainActivity(TestHost.awaitStarted());
        assertFalse(Splash.interstitialAd.isShowing());
        assertFalse(Splash.adLoaded);
    }

    @Test
    public void unityInOther1OverridesTheTypeAndShowsTheReadyPlacement() throws Exception {
        // An "other1" value of unity overrides the ad type even without myadtype, and the ready
        // Interstitial_Android placement is shown.
        launch("other1", "unity");
        Intent next = TestHost.awaitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("unity", Splash.adType);
        assertTrue(UnityAds.isShowing("Interstitial_Android"));
    }

    @Test
    public void aPromoTargetOpensThePromoScreenInsteadOfMainActivity() throws Exception {
        // A non-empty "other" value becomes promoTarget. It sends Splash to QuerekaActivity with
        // from=0 instead of to MainActivity.
        launch("other", "qreka");
        Intent next = TestHost.awaitStarted();
        assertEquals(QuerekaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("from", -1));
        assertEquals("qreka", Splash.promoTarget);
    }

    @Test
    public void withoutNetworkTheDialogAsksToTryAgainAndTheButtonClosesIt() {
        // With both mobile and wifi network info cleared, the connectivity check finds no network
        // and Splash shows a dialog instead of loading.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        Robolectric.buildActivity(Splash.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Check Your Internet Connection", shadowOf(dialog).getMessage().toString());
        // After the neutral button is pressed and the looper idles, the dialog must be closed.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        TestHost.idle(0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aConfigThatIsNotJsonKeepsTheDefaults() throws Exception {
        // The config file is named after the package. HTML in place of JSON must not stop the
        // launch, and the defaults stay: admob and a counter of 0.
        TestHost.write(new File(host.data, "config/com.zalvadex.zalvadex.json"), "<html>busy</html>".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildActivity(Splash.class).setup();
        assertMainActivity(TestHost.awaitStarted());
        assertEquals("admob", Splash.adType);
        assertEquals(0, Splash.counterThreshold);
    }

    /** The request codes of what the splash started for a result on its way to MainActivity. */
    private static List<Integer> requestCodesUntilMainActivity(Splash splash) throws InterruptedException {
        // Every poll drains all started-for-result entries. startActivity is recorded with request
        // code -1, so the wait ends once MainActivity has started, with any earlier update codes
        // already collected.
        List<Integer> codes = new ArrayList<>();
        TestHost.await(() -> {
            for (ShadowActivity.IntentForResult started; (started = shadowOf(splash).getNextStartedActivityForResult()) != null; ) {
                codes.add(started.requestCode);
                // Only entries that name a component are checked as MainActivity.
                if (started.intent.getComponent() != null) {
                    assertMainActivity(started.intent);
                }
            }
            return codes.contains(-1);
        });
        return codes;
    }

    @Test
    public void anAvailableUpdateStartsTheImmediateUpdateFlow() throws Exception {
        // With availability 2 set on the update manager before launch, Splash must ask for request
        // code 101 on its way to MainActivity.
        e.d.b.e.a.a.b.setUpdateAvailability(2);
        assertTrue(requestCodesUntilMainActivity(launch()).contains(101));
    }

    @Test
    public void anUpdateInProgressIsResumedOnResume() throws Exception {
        // Availability 3 must lead to the same request code 101.
        e.d.b.e.a.a.b.setUpdateAvailability(3);
        assertTrue(requestCodesUntilMainActivity(launch()).contains(101));
    }

    @Test
    public void anUpdateCheckFailureIsOnlyLogged() throws Exception {
        // A failing update check must not request code 101, yet MainActivity still opens, because
        // the helper waits for -1.
        e.d.b.e.a.a.b.setFailure(new IllegalStateException("store unavailable"));
        assertFalse(requestCodesUntilMainActivity(launch()).contains(101));
    }
}
