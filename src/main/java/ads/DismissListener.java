/*
 * Dialog button handler that closes the dialog and clears the shared Splash.adLoaded flag, so
 * later interstitial attempts see no loaded ad.
 */
package ads;

import android.content.DialogInterface;

import com.zalvadex.zalvadex.ADS.Splash;

public class DismissListener implements DialogInterface.OnClickListener {
    public DismissListener(Splash splash) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Splash.adLoaded = false;
    }
}
