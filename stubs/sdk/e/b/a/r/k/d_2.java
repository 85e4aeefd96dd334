// Stand-in for Glide's StateVerifier (obfuscated name); b is the default one, a its recycled flag.
package e.b.a.r.k;

public abstract class d_2 {
    public static class b extends d_2 {
        public volatile boolean a;

        public b() {
        }
    }
}
