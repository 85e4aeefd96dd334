/*
 * Launch screen that fetches ad configuration from a server, stores it in static fields shared
 * with other screens, and then routes to QuerekaActivity or MainActivity according to the
 * configured ad network. With a mobile or Wi-Fi connection, AdConfigTask runs the request off the
 * main thread and onPostExecute branches on adType; without one, a non-cancelable dialog is shown.
 * The static launchState flag, set to 0 here and to 1 by MainActivity, gates the navigation done
 * from ad callbacks. Static fields keep their defaults for every key not reached when the request
 * or parsing fails.
 */
package com.zalvadex.zalvadex.ADS;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.zalvadex.zalvadex.MainActivity;
import com.zalvadex.zalvadex.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsInitListener;
import ads.DismissListener;
import ads.FacebookInterstitialListener;
import ads.SplashFailureListener;
import ads.SplashResumeListener;
import ads.SplashSuccessListener;
import ads.UnityAdsListener;

import e.d.b.c.a.m;
import e.d.b.e.a.a.d_2;
import e.d.b.e.a.a.i_2;
import e.d.b.e.a.h.q;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends AppCompatActivity {

    /**
     * 0 while this screen may still navigate; MainActivity sets it to 1, and onRestart and
     * onResume set it back to 0.
     */
    public static int launchState = 0;
    public static InterstitialAd interstitialAd;
    public static InterstitialAdListener interstitialAdListener;
    public Splash activity;
    public e.d.b.e.a.a.b reviewManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spalshscreen);

        // the review component is created once and shared afterwards
        d_2 reviewComponent;
        synchronized (e.d.b.d.a.class) {
            if (e.d.b.d.a.a_3 == null) {
                Context applicationContext = getApplicationContext();
                i_2 reviewModule = new i_2(applicationContext == null ? this : applicationContext);
                e.d.b.d.a.j0(reviewModule, i_2.class);
                e.d.b.d.a.a_3 = new d_2(reviewModule);
            }
            reviewComponent = e.d.b.d.a.a_3;
        }
        reviewManager = reviewComponent.f.zza();

        UnityAds.addListener(new UnityAdsListener());
        // The third argument turns on Unity Ads test mode.
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", true);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null for a network type the device lacks, which is why each
        // result is null-checked before getState.
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED))
        {
            AdConfigTask task = new AdConfigTask();

            task.execute();
        } else {
            AlertDialog builder = new AlertDialog.Builder(this).create();
            builder.setTitle("Alert");
            // With cancel disabled, the dialog's single button is the only way to leave it.
            builder.setCancelable(false);
            builder.setMessage("Please Check Your Internet Connection");
            builder.setButton(DialogInterface.BUTTON_NEUTRAL, "Try Again", new DismissListener(this));
            builder.show();

        }

        // An exception thrown while registering these listeners is only printed, and onCreate
        // returns normally.
        try {
            final q<e.d.b.e.a.a.a> requestReviewFlow = reviewManager.a();
            requestReviewFlow.b(e.d.b.e.a.h.d_2.a, new SplashResumeListener(this));
            requestReviewFlow.a(e.d.b.e.a.h.d_2.a, SplashFailureListener.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Resetting to 0 lets ad callbacks navigate again when the user comes back to this screen.
        launchState = 0;
    }

    @Override
    public void onResume() {
        super.onResume();

        launchState = 0;
        activity = this;
        final q<e.d.b.e.a.a.a> requestReviewFlow = reviewManager.a();
        requestReviewFlow.b(e.d.b.e.a.h.d_2.a, new SplashSuccessListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public class AdConfigTask extends AsyncTask<String, String, String> {
        /**
         * Raw response body; it stays null when the request throws, and doInBackground then
         * returns that null.
         */
        public String resp;
        public final Splash splash = Splash.this;

        @Override
        public String doInBackground(String... params) {

            OkHttpClient client = new OkHttpClient();

            Request.Builder builder = new Request.Builder();
            builder.url("http://config.example/adsjson.php?package=" + getPackageName());
            Request request = builder.build();

            try {
                Response response = client.newCall(request).execute();
                // The body is read once as a trimmed string; an empty body makes new JSONObject
                // throw, and that exception is caught below.
                resp = response.body().string().trim();
                response.body().close();

                if (resp != null) {
                    // Each getString or getInt throws JSONException when its key is missing, so
                    // fields assigned before the missing key keep their new values and later
                    // fields keep their old ones.
                    JSONObject jsonObject = new JSONObject(resp);

                    //add values

                    adType = jsonObject.getString("myadtype");
                    facebookBannerId = jsonObject.getString("fbanner");
                    facebookInterstitialId = jsonObject.getString("finter");
                    facebookNativeId = jsonObject.getString("fnative");

                    adMobBannerId = jsonObject.getString("gbanner");
                    adMobNativeId = jsonObject.getString("gnative");
                    adMobInterstitialId = jsonObject.getString("ginter");

                    counterThreshold = jsonObject.getInt("counter");
                    increment = jsonObject.getInt("increment");

                    jsonObject.getString("adbanner1");

                    jsonObject.getString("adbanner2");

                    promoTarget = jsonObject.getString("other");
                    otherAdType = jsonObject.getString("other1");

                    // When other1 is "unity", it overrides myadtype, so onPostExecute takes the
                    // Unity branch; any other value leaves adType as received.
                    if (!otherAdType.equals("") && otherAdType != null) {
                        if (otherAdType.equals("unity"))
                            adType = "unity";

                    }
                }

            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }

            return resp;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onPostExecute(String result) {

            // Runs on the main thread with whatever adType holds; after a failed request it is
            // still the default "admob", and a value other than facebook, unity or admob leaves
            // this screen open.
            if (adType.equals("facebook")) {
                interstitialAd = new InterstitialAd(Splash.this, facebookInterstitialId);
                interstitialAdListener = new FacebookInterstitialListener(this);
                // Load a new interstitial.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            } else if (adType.equals("unity")) {
                // A non-empty promoTarget sends the user to the promotion screen; otherwise
                // MainActivity starts and a Unity interstitial is shown only when that placement
                // is already ready.
                if (promoTarget != null && !promoTarget.equals("")) {
                    //showQurekaActivity
                    startActivity(new Intent(getApplicationContext(), QuerekaActivity.class).putExtra("from", 0));
                    finish();
                } else {
                    final Activity activity = Splash.this;
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                    String interstitialPlacement1 = "Interstitial_Android";

                    if (UnityAds.isReady(interstitialPlacement1)) {
                        UnityAds.show(activity, interstitialPlacement1);
                    }
                }
            } else if (adType.equals("admob")) {
                // loadInterstitial is called right after initialize without waiting for
                // AdsInitListener.
                MobileAds.initialize(Splash.this, new AdsInitListener(this));
                loadInterstitial();
            }
        }
    }




    //Admob...................................................................................................................................................................................................

    public static e.d.b.c.a.y.a adMobInterstitialAd;
    /**
     * Assigned anew at the end of each loadInterstitial call and attached to adMobInterstitialAd
     * inside b(Object).
     */
    public e.d.b.c.a.l fullScreenCallback;


    /**
     * Stays "admob" when the request fails or the myadtype key is missing.
     */
    public static String adType = "admob";

    //Facebook ads Id
    public static String facebookBannerId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String facebookInterstitialId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String facebookNativeId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

    //AdMob ads Id
    public static String adMobBannerId = "ca-app-pub-3940256099942544/6300978111";
    public static String adMobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String adMobNativeId = "ca-app-pub-3940256099942544/2247696110";

    public static Boolean adLoaded = false;
    /**
     * counterThreshold and increment are filled from the counter and increment keys and stay 0
     * otherwise.
     */
    public static int counterThreshold = 0;
    public static int increment = 0;

    /**
     * An empty string means no promotion screen: every navigation branch checks for a non-empty
     * value before opening QuerekaActivity.
     */
    public static String promoTarget = "";
    public static String otherAdType = "";

    public Splash() {

    }


    public void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // The success and failure callbacks both navigate only while launchState is 0. Reloads
        // after MainActivity has set 1 therefore only refresh adMobInterstitialAd.
        e.d.b.c.a.y.a.b(this, adMobInterstitialId, adRequest, new e.d.b.c.a.y.b() {
            @Override
            public void b(Object obj) {
                // b(Object) keeps its argument in the static adMobInterstitialAd, so other screens
                // reading that field see the latest object, and attaches fullScreenCallback to it.
                adMobInterstitialAd = (e.d.b.c.a.y.a) obj;
                adMobInterstitialAd.c(fullScreenCallback);
                Log.i("ContentValues", "onAdLoaded");
                adLoaded = true;

                if (launchState == 0) {
                    if (promoTarget != null && !promoTarget.equals("")) {
                        //showQurekaActivity
                        startActivity(new Intent(getApplicationContext(), QuerekaActivity.class).putExtra("from", 0));
                        finish();
                    } else {
                        startActivity(new Intent(Splash.this, MainActivity.class).putExtra("bool", true));
                        finish();
                        // The activities are switched first, and e is then called on the stored
                        // object with this finishing activity as its argument.
                        adMobInterstitialAd.e(Splash.this);
                    }
                }
            }

            @Override
            public void a(m loadAdError) {
                Log.i("ContentValues", loadAdError.b);
                // a(m) clears the stored object and adLoaded, then routes the same way as
                // b(Object) but calls nothing on the ad.
                adMobInterstitialAd = null;
                adLoaded = false;

                if (launchState == 0) {
                    if (promoTarget != null && !promoTarget.equals("")) {
                        //showQurekaActivity
                        startActivity(new Intent(getApplicationContext(), QuerekaActivity.class).putExtra("from", 0));
                        finish();
                    } else {
                        startActivity(new Intent(Splash.this, MainActivity.class).putExtra("bool", true));
                        finish();
                    }
                }
            }
        });
        // b() clears the stored object and calls loadInterstitial, which issues a new request and
        // builds a new callback each time; a(), c, e() and d() do nothing.
        fullScreenCallback = new e.d.b.c.a.l() {
            @Override
            public void b() {

                adMobInterstitialAd = null;
                loadInterstitial();
            }

            @Override
            public void a() {

            }

            @Override
            public void c(e.d.b.c.a.a adError) {

            }

            @Override
            public void e() {

            }

            @Override
            public void d() {

            }
        };
    }
}
