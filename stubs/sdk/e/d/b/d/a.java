// Stand-in for the Play in-app update library's component holder and precondition check
// (obfuscated names): a_3 is the shared component.
package e.d.b.d;

import e.d.b.e.a.a.d_2;

public final class a {
    public static d_2 a_3;

    public static void j0(Object object, Class<?> cls) {
        if (object == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }
}
