/*
 * Click handler for one grid cell. It starts ShowImage with the cell's string as the image extra,
 * then lets InterstitialHelper count the click and possibly show an interstitial. The adapter's
 * context must be an Activity, since it is cast for the ad call.
 */
package category;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalvadex.zalvadex.wallpaper.ShowImage;

import ads.InterstitialHelper;

public class ItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public ItemClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, ShowImage.class);
        intent.putExtra("image", adapter.categories.get(position));
        adapter.context.startActivity(intent);
        InterstitialHelper.showInterstitial((Activity) adapter.context);
    }
}
