// Stand-in for Google Mobile Ads' NativeAd (obfuscated name); c_2 is its on-loaded listener.
package e.d.b.c.a.a0;

public class b {
    public interface c_2 {
        void a(b nativeAd);
    }
}
