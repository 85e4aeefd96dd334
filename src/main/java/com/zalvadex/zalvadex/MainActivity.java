/*
 * Home screen that loads a native ad and a banner through ScreenHelper and offers click handlers
 * for starting, sharing, rating and the privacy page. Setting Splash.launchState to 1 on creation
 * stops pending splash ad callbacks from opening screens again. Back opens the exit screen instead
 * of closing this one.
 */
package com.zalvadex.zalvadex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.zalvadex.zalvadex.ADS.Exitact;
import com.zalvadex.zalvadex.ADS.Splash;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialHelper;
import ads.ScreenHelper;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Splash.launchState = 1;
        ScreenHelper.loadNativeAd(this, (CardView) findViewById(R.id.qqrekka), (TemplateView) findViewById(R.id.my_template), (NativeAdLayout) findViewById(R.id.facebook_native_layB));
        ScreenHelper.loadBanner(this, (RelativeLayout) findViewById(R.id.bannerContainer));
    }

    /**
     * start, share, rate and priv take a View, the signature required for methods bound through
     * android:onClick in the layout.
     */
    public void start(View view) {
        startActivity(new Intent(this, categoriesactivity.class));
        // The category screen is started first, and only then is the interstitial requested, with
        // this activity passed in.
        InterstitialHelper.showInterstitial(MainActivity.this);

    }

    public void share(View view) {
        ScreenHelper.share(this);
    }

    public void rate(View view) {
        ScreenHelper.rate(this);
    }

    public void priv(View view) {
        Intent p = new Intent(Intent.ACTION_VIEW);
        p.setData(Uri.parse("https://privacy.example/"));
        startActivity(p);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so this activity stays on the stack under Exitact.
        startActivity(new Intent(MainActivity.this, Exitact.class));
    }

}
