// Stand-in for Google's native-templates TemplateView: holds the styles and the native ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.d.b.c.a.a0.b;

public class TemplateView extends FrameLayout {
    private e.d.b.a.b.a styles;
    private b nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(e.d.b.a.b.a styles) {
        this.styles = styles;
    }

    public void setNativeAd(b nativeAd) {
        this.nativeAd = nativeAd;
    }

    // Test hook: the ad last set.
    public b getNativeAd() {
        return nativeAd;
    }
}
