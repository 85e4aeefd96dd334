/*
 * Category picker screen that loads a native ad and a banner, then offers one click handler per
 * category. Each handler writes a category key into the static SelectedCategory.name, starts
 * DrawerActivity and requests an interstitial, so the chosen category reaches the next screen
 * through shared static state rather than through the intent. Because the value is static, the
 * latest tap wins, and the value lasts for the rest of the process until another handler
 * overwrites it.
 */
package com.zalvadex.zalvadex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialHelper;
import ads.ScreenHelper;
import com.wallpaper.app.category.SelectedCategory;

public class categoriesactivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categoriesactivity);
        // These ids are the same ones Exitact looks up, so each layout must define qqrekka1,
        // my_template1 and facebook_native_layB1.
        ScreenHelper.loadNativeAd(this, (CardView) findViewById(R.id.qqrekka1), (TemplateView) findViewById(R.id.my_template1), (NativeAdLayout) findViewById(R.id.facebook_native_layB1));
        ScreenHelper.loadBanner(this, (RelativeLayout) findViewById(R.id.bannerContainer));
    }

    /**
     * Every handler follows the same order: build the intent, set the key, start DrawerActivity,
     * then call InterstitialHelper.showInterstitial.
     */
    public void saree(View v) {

        // The intent carries no extras; the category travels only in SelectedCategory.name, which
        // is set before startActivity so it is in place when the next screen is created.
        Intent categorie = new Intent(this, DrawerActivity.class);
        SelectedCategory.name = "saree";
        startActivity(categorie);
        InterstitialHelper.showInterstitial(categoriesactivity.this);
    }

    public void desi(View v) {

        Intent categorie = new Intent(this, DrawerActivity.class);
        SelectedCategory.name = "desi";
        startActivity(categorie);
        InterstitialHelper.showInterstitial(categoriesactivity.this);
    }

    public void hot(View v) {

        Intent categorie = new Intent(this, DrawerActivity.class);
        // The key differs from the method name here: hot writes "hotgirl".
        SelectedCategory.name = "hotgirl";
        startActivity(categorie);
        InterstitialHelper.showInterstitial(categoriesactivity.this);
    }

    public void aunty(View v) {

        Intent categorie = new Intent(this, DrawerActivity.class);
        SelectedCategory.name = "aunty";
        startActivity(categorie);
        InterstitialHelper.showInterstitial(categoriesactivity.this);
    }

    public void sunny(View v) {

        Intent categorie = new Intent(this, DrawerActivity.class);
        SelectedCategory.name = "sunny";
        startActivity(categorie);
        InterstitialHelper.showInterstitial(categoriesactivity.this);
    }

    public void mia(View v) {

        Intent categorie = new Intent(this, DrawerActivity.class);
        SelectedCategory.name = "mia";
        startActivity(categorie);
        InterstitialHelper.showInterstitial(categoriesactivity.this);
    }

    public void sofia(View v) {

        Intent categorie = new Intent(this, DrawerActivity.class);
        SelectedCategory.name = "sofia";
        startActivity(categorie);
        InterstitialHelper.showInterstitial(categoriesactivity.this);
    }

    public void bhabhi(View v) {

        Intent categorie = new Intent(this, DrawerActivity.class);
        SelectedCategory.name = "bhabhi";
        startActivity(categorie);
        InterstitialHelper.showInterstitial(categoriesactivity.this);
    }

    public void bikin(View v) {

        Intent categorie = new Intent(this, DrawerActivity.class);
        // The key differs from the method name: bikin writes "bikini".
        SelectedCategory.name = "bikini";
        startActivity(categorie);
        InterstitialHelper.showInterstitial(categoriesactivity.this);
    }

    public void cute(View v) {

        Intent categorie = new Intent(this, DrawerActivity.class);
        // The key differs from the method name: cute writes "cutegirl".
        SelectedCategory.name = "cutegirl";
        startActivity(categorie);
        InterstitialHelper.showInterstitial(categoriesactivity.this);
    }
}
