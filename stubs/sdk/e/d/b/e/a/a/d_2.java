// Stand-in for the Play in-app update library's component (obfuscated name): f.zza() gives the
// one update manager of this component.
package e.d.b.e.a.a;

public class d_2 {
    public final Provider f = new Provider();

    public d_2(i_2 module) {
    }

    public static class Provider {
        private final b manager = new b();

        public b zza() {
            return manager;
        }
    }
}
