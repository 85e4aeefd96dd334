// Stand-in for the Play in-app update library's module (obfuscated name).
package e.d.b.e.a.a;

import android.content.Context;

public class i_2 {
    public i_2(Context context) {
    }
}
