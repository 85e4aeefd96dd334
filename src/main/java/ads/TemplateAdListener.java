/*
 * Receives a loaded ad and shows it in the given TemplateView, applying a newly built style object
 * before handing over the ad.
 */
package ads;

import com.google.android.ads.nativetemplates.TemplateView;

public class TemplateAdListener implements e.d.b.c.a.a0.b.c_2 {
    public final TemplateView templateView;

    public TemplateAdListener(NativeAdHolder holder, TemplateView templateAds) {
        this.templateView = templateAds;
    }

    @Override
    public void a(e.d.b.c.a.a0.b nativeAd) {
        e.d.b.a.b.a styles = new e.d.b.a.b.a();
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);
    }
}
