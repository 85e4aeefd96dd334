package com.zalvadex.zalvadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvadex.zalvadex.ADS.Exitact;
import com.zalvadex.zalvadex.ADS.QuerekaActivity;
import com.zalvadex.zalvadex.ADS.Splash;
import com.wallpaper.app.category.SelectedCategory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.zalvadex.zalvadex";

    @Rule
    public TestHost host = new TestHost();

    private static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static QuerekaActivity launchPromo(int from) {
        return launch(QuerekaActivity.class, new Intent().putExtra("from", from));
    }

    @Test
    public void thePromoScreenCountsDownHidesItsTextThenGoesOnToMainActivity() {
        QuerekaActivity promo = launchPromo(0);
        TextView text = promo.findViewById(R.id.txtAds);
        assertTrue(text.getText().toString().startsWith(promo.getString(R.string.adtext) + " "));
        TestHost.idle(5000);
        assertEquals(View.GONE, text.getVisibility());
        assertNull(TestHost.nextStarted());
        TestHost.idle(3000);
        Intent next = TestHost.nextStarted();
        assertOpens(MainActivity.class, next);
        assertTrue(next.getBooleanExtra("bool", false));
        assertTrue(promo.isFinishing());
    }

    @Test
    public void thePromoScreenStaysOpenWhenNotFromTheLaunch() {
        QuerekaActivity promo = launchPromo(1);
        TestHost.idle(8000);
        assertNull(TestHost.nextStarted());
        assertFalse(promo.isFinishing());
    }

    @Test
    public void aTapOnThePromoPictureOpensTheTargetsLinkInChromeAndOtherTargetsDoNothing() {
        Splash.promoTarget = "qreka";
        launchPromo(1).findViewById(R.id.qurekaimage).performClick();
        Intent link = TestHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://158.win.qureka.com/", link.getDataString());
        assertEquals("com.android.chrome", link.getPackage());

        Splash.promoTarget = "elsewhere";
        launchPromo(1).findViewById(R.id.qurekaimage).performClick();
        assertNull(TestHost.nextStarted());
    }

    @Test
    public void theMainScreensButtonsAndBack() {
        MainActivity main = launch(MainActivity.class, null);
        TestHost.click(main, "Start");
        assertOpens(categoriesactivity.class, TestHost.nextStarted());
        TestHost.click(main, "Share");
        Intent shared = TestHost.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));
        TestHost.click(main, "Rate");
        assertEquals(STORE_PAGE, TestHost.nextStarted().getDataString());
        TestHost.click(main, "Privacy");
        assertEquals("https://privacy.example/", TestHost.nextStarted().getDataString());
        main.onBackPressed();
        assertOpens(Exitact.class, TestHost.nextStarted());
    }

    @Test
    public void eachCategoryButtonStoresItsCategoryAndOpensTheDrawerScreen() {
        categoriesactivity categories = launch(categoriesactivity.class, null);
        String[][] buttons = {{"Saree", "saree"}, {"Desi", "desi"}, {"Hot Girl", "hotgirl"}, {"Aunty", "aunty"}, {"Sunny", "sunny"},
                {"Mia", "mia"}, {"Sofia", "sofia"}, {"Bhabhi", "bhabhi"}, {"Bikini", "bikini"}, {"Cute Girl", "cutegirl"}};
        for (String[] button : buttons) {
            TestHost.click(categories, button[0]);
            assertEquals(button[1], SelectedCategory.name);
            assertOpens(DrawerActivity.class, TestHost.nextStarted());
        }
    }

    @Test
    public void theExitScreensButtonsAndBack() {
        Exitact exit = launch(Exitact.class, null);
        exit.findViewById(R.id.rr).performClick();
        assertEquals(STORE_PAGE, TestHost.nextStarted().getDataString());
        exit.findViewById(R.id.buttonOk).performClick();
        assertTrue(exit.isFinishing());

        exit = launch(Exitact.class, null);
        exit.findViewById(R.id.no).performClick();
        assertOpens(MainActivity.class, TestHost.nextStarted());
        assertTrue(exit.isFinishing());

        exit = launch(Exitact.class, null);
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
        assertNull(TestHost.nextStarted());
    }
}
