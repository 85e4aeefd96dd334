// Stand-in for Google Mobile Ads' full-screen content callback (obfuscated name):
// b() dismissed, c(error) failed to show, d() shown, e() impression.
package e.d.b.c.a;

public abstract class l {
    public void a() {
    }

    public void b() {
    }

    public void c(a adError) {
    }

    public void d() {
    }

    public void e() {
    }
}
