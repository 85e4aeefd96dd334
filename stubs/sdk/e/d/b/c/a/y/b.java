// Stand-in for Google Mobile Ads' interstitial load callback (obfuscated name):
// b(ad) loaded, a(error) failed.
package e.d.b.c.a.y;

import e.d.b.c.a.m;

public abstract class b {
    public void b(Object ad) {
    }

    public void a(m error) {
    }
}
