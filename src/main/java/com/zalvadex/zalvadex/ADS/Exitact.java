/*
 * Shows an exit-confirmation screen with a native ad and three buttons: one closes the app's task
 * stack, one returns to MainActivity, and one opens the rating flow through ScreenHelper. Back
 * runs ExitBackHandler.handle before finishing this screen.
 */
package com.zalvadex.zalvadex.ADS;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.zalvadex.zalvadex.MainActivity;
import com.zalvadex.zalvadex.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialHelper;
import ads.ScreenHelper;

public class Exitact extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exitlayout);
        // All three views are handed to ScreenHelper.loadNativeAd, which decides how to fill them,
        // so the layout must define all three ids.
        ScreenHelper.loadNativeAd(this, (CardView) findViewById(R.id.qqrekka1), (TemplateView) findViewById(R.id.my_template1), (NativeAdLayout) findViewById(R.id.facebook_native_layB1));


        Button btnOk = findViewById(R.id.buttonOk);
        Button btnNo = findViewById(R.id.no);
        Button btnRate = findViewById(R.id.rr);


        btnOk.setOnClickListener(new OkClick());

        btnNo.setOnClickListener(new NoClick());
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenHelper.rate(Exitact.this);
            }
        });


    }

    class OkClick implements View.OnClickListener {
        OkClick() {
        }

        @Override
        public void onClick(View v) {

            // finishAffinity closes this activity and every activity below it in the task that
            // shares its affinity.
            Exitact.this.finishAffinity();

        }
    }

    @Override
    public void onBackPressed() {
        ExitBackHandler.handle();
        finish();
    }

    class NoClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // MainActivity is started and this screen finished before the interstitial is
            // requested, and the finishing activity is still the one passed to InterstitialHelper.
            Exitact.this.startActivity(new Intent(Exitact.this, MainActivity.class));
            Exitact.this.finish();
            InterstitialHelper.showInterstitial(Exitact.this);

        }
    }


}
