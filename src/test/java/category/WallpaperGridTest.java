/*
 * Drives DrawerActivity, which lists the images of SelectedCategory.name in a grid, against files
 * in TestHost's data folder. setUp writes two 8x8 PNGs under wallpapers/saree, so the category
 * "saree" yields a grid of two cells. The tests cover the grid and the drawer, a tap through to
 * ShowImage and the wallpaper, and a list response that is not a JSON array.
 */
package category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvadex.zalvadex.DrawerActivity;
import com.zalvadex.zalvadex.R;
import com.zalvadex.zalvadex.TestHost;
import com.zalvadex.zalvadex.wallpaper.ShowImage;
import com.sun.net.httpserver.HttpServer;
import com.wallpaper.app.category.SelectedCategory;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProgressDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperGridTest {
    @Rule
    public TestHost host = new TestHost();

    @Before
    public void setUp() throws Exception {
        // The first test expects a.png as the first stored name, so this order matters.
        for (String name : new String[] {"a.png", "b.png"}) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // The pixels are never checked; the bytes only need to decode as a PNG.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
            TestHost.write(new File(host.data, "wallpapers/saree/" + name), png.toByteArray());
        }
    }

    /**
     * The adapter is set only after the list arrives off the main thread. One more idle then runs
     * the layout pass that creates the cells; before it, getChildAt returns null.
     */
    private static RecyclerView awaitGrid(DrawerActivity drawer) throws InterruptedException {
        RecyclerView grid = drawer.findViewById(R.id.rec2);
        TestHost.await(() -> grid.getAdapter() != null);
        // one more frame lays the cells out
        TestHost.idle(100);
        return grid;
    }

    @Test
    public void theDrawerScreenShowsTheStoredCategorysImagesInAThreeColumnGrid() throws Exception {
        SelectedCategory.name = "saree";
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        // The progress dialog appears during onCreate, before the list request finishes, so it is
        // the latest dialog at this point.
        assertEquals("Loading Categories List.", shadowOf((ProgressDialog) ShadowProgressDialog.getLatestDialog()).getMessage().toString());
        RecyclerView grid = awaitGrid(drawer);
        assertTrue(shadowOf(ShadowProgressDialog.getLatestDialog()).hasBeenDismissed());
        // A span count of 3 with two items gives one row with an empty third column.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        // Stored names end with the served file path and follow the grid order.
        assertTrue(CategoryFragment.categoryNames.get(0).endsWith("/wallpapers/saree/a.png"));
        ImageView first = grid.getChildAt(0).findViewById(R.id.image);
        // Picasso fills the cell asynchronously, so the test waits for a drawable instead of
        // asserting at once.
        TestHost.await(() -> first.getDrawable() != null);
        assertEquals("Girls Wallpapers", ((Toolbar) drawer.findViewById(R.id.toolbar_id)).getTitle().toString());

        // Passing false opens the drawer without animation, so it is open at once; the close that
        // the menu action triggers is animated.
        drawer.drawerLayout.openDrawer(drawer.navigationView, false);
        drawer.navigationView.getMenu().performIdentifierAction(R.id.nav_home, 0);
        // the drawer slides shut as frames are drawn
        for (int frame = 0; frame < 3; frame++) {
            TestHost.idle(500);
            drawer.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
        TestHost.idle(0);
        assertFalse(drawer.drawerLayout.isDrawerOpen(drawer.navigationView));
    }

    @Test
    public void aTappedImageOpensInShowImageWhichSetsItAsTheWallpaper() throws Exception {
        SelectedCategory.name = "saree";
        RecyclerView grid = awaitGrid(Robolectric.buildActivity(DrawerActivity.class).setup().get());
        // The click on the second cell's card starts ShowImage with that cell's stored name as the
        // "image" extra.
        grid.getChildAt(1).findViewById(R.id.cards).performClick();
        Intent open = TestHost.nextStarted();
        assertEquals(ShowImage.class.getName(), open.getComponent().getClassName());
        assertEquals(CategoryFragment.categoryNames.get(1), open.getStringExtra("image"));

        // Building ShowImage from the recorded intent makes it load exactly the URL that the grid
        // passed.
        ShowImage show = Robolectric.buildActivity(ShowImage.class, open).setup().get();
        TestHost.await(() -> show.image.getDrawable() != null);
        show.findViewById(R.id.setwallpaper).performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        // The WallpaperManager shadow keeps the bitmap given to setBitmap, so a non-null system
        // bitmap shows that the button got through.
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void aListThatIsNotAJsonArrayGivesAnEmptyGrid() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        busy.createContext("/", exchange -> {
            // A JSON object where the app reads an array; the body length is sent as the content
            // length.
            byte[] body = "{\"error\":\"busy\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        busy.start();
        // TestHost has the proxy set up, so swapping in this port sends the app's list request to
        // this server. The adapter is still set, with zero items.
        System.setProperty("http.proxyPort", String.valueOf(busy.getAddress().getPort()));
        try {
            SelectedCategory.name = "saree";
            assertEquals(0, awaitGrid(Robolectric.buildActivity(DrawerActivity.class).setup().get()).getAdapter().getItemCount());
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            busy.stop(0);
        }
    }
}
