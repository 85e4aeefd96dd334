/*
 * Shows a full-screen promotional image that opens a web page chosen by Splash.promoTarget, then
 * moves on after a fixed delay. A Handler posts LaunchMainRunnable 8000 ms after creation, while a
 * 5000 ms CountDownTimer shows the remaining seconds in a label and hides the label when it ends.
 * A tap on the image builds a VIEW intent for the selected page, tries one browser package first
 * and falls back to any handler.
 */
package com.zalvadex.zalvadex.ADS;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvadex.zalvadex.R;

import androidx.appcompat.app.AppCompatActivity;

import ads.LaunchMainRunnable;

public class QuerekaActivity extends AppCompatActivity
{
    public static final int defaultValue;
    public TextView ads;
    public ImageView qureka;

    static {
        defaultValue = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quereka);
        ads = findViewById(R.id.txtAds);
        qureka = findViewById(R.id.qurekaimage);
        // This delay is longer than the 5000 ms countdown, so the label is gone for about three
        // seconds before the runnable runs.
        int time = 8000;
        new Handler().postDelayed(new LaunchMainRunnable(this), time);

        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so with 4300 ms left the label shows 4; ticks arrive
                // every 1000 ms.
                ads.setText(getString(R.string.adtext) + " " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                ads.setVisibility(View.GONE);
            }
        }.start();


        qureka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = null;
                if (Splash.promoTarget.equals("qreka")) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("https://158.win.qureka.com/"));
                } else if (Splash.promoTarget.equals("atmegames")) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.atmegame.com/?utm_source=Sample-stores&utm_medium=Sample-stores"));
                }
                // Only two promoTarget values map to a page; any other value leaves intent null
                // and the tap does nothing.
                if (intent == null) {
                    return;
                }
                // NEW_TASK is required because the intent is started from the application context
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
                try {
                    getApplicationContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Clearing the package lets the system pick any activity that handles the URL;
                    // if there is none, this second call throws.
                    intent.setPackage(null);
                    getApplicationContext().startActivity(intent);
                }
            }
        });
    }
}
