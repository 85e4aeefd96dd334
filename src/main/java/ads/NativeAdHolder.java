package ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;

// Auxiliary holder for native ads
public class NativeAdHolder {
    /**
     * The current ad. FacebookNativeListener acts only on loads of this exact instance and stores
     * the inflated view in adView.
     */
    public NativeAd nativeAd;
    public Activity activity;
    public LinearLayout adView;
}
