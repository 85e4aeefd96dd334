package com.zalvadex.zalvadex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvadex.zalvadex.ADS.Splash;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.ads.UnityAds;

import backend.BackendServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part for tests and the start, as a rule for tests: the backend stand-in on the test's
 * own data behind the proxy settings, the manifest's Picasso provider, Splash's defaults, and waiting
 * for the app's background work.
 */
public final class TestHost extends ExternalResource {
    private static HttpServer server;
    private final TemporaryFolder folder = new TemporaryFolder();
    /** The test's own data for the backend stand-in. */
    public File data;

    @Override
    protected void before() throws IOException {
        folder.create();
        data = folder.getRoot();
        start(data);
    }

    @Override
    protected void after() {
        stop();
        folder.delete();
    }

    /** Serves dataDir through the JVM's proxy settings and gives the app a fresh start. */
    public static void start(File dataDir) throws IOException {
        stop();
        server = BackendServer.start(0, dataDir);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        Robolectric.setupContentProvider(PicassoProvider.class);
        Splash.launchState = 0;
        Splash.interstitialAd = null;
        Splash.interstitialAdListener = null;
        Splash.adMobInterstitialAd = null;
        Splash.adType = "admob";
        Splash.adLoaded = false;
        Splash.counterThreshold = 0;
        Splash.increment = 0;
        Splash.promoTarget = "";
        Splash.otherAdType = "";
        UnityAds.reset();
        e.d.b.e.a.a.b.setUpdateAvailability(1);
        e.d.b.e.a.a.b.setFailure(null);
    }

    public static void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Writes the config that the backend serves to this app, the shipped one with the given changes. */
    public void config(String... keysAndValues) throws Exception {
        JSONObject config = new JSONObject(new String(Files.readAllBytes(new File("stubs/data/config/com.zalvadex.zalvadex.json").toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < keysAndValues.length; i += 2) {
            config.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        write(new File(data, "config/com.zalvadex.zalvadex.json"), config.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static void write(File file, byte[] bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    /** Lets real threads work and the main looper's clock run until done, or fails. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        boolean finished = done.getAsBoolean();
        for (int i = 0; i < 100 && !finished; i++) {
            Thread.sleep(20);
            idle(100);
            finished = done.getAsBoolean();
        }
        assertTrue("timed out", finished);
    }

    /** The next activity that the app starts, waiting for it. */
    public static Intent awaitStarted() throws InterruptedException {
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the view that shows this text, as a user's tap would. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
