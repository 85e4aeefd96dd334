/*
 * Runnable for QuerekaActivity: when the intent's from extra is 0 or absent, it opens MainActivity
 * with bool=true and finishes the promo screen; other values leave it open.
 */
package ads;

import android.content.Intent;

import com.zalvadex.zalvadex.ADS.QuerekaActivity;
import com.zalvadex.zalvadex.MainActivity;

public class LaunchMainRunnable implements Runnable {
    public final QuerekaActivity activity;

    public LaunchMainRunnable(QuerekaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.getIntent().getIntExtra("from", 0) == 0) {
            activity.startActivity(new Intent(activity, MainActivity.class).putExtra("bool", true));
            activity.finish();
        }
    }
}
