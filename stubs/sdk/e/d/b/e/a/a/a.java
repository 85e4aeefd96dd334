// Stand-in for the Play in-app update info (obfuscated name): field a is the availability.
package e.d.b.e.a.a;

import android.content.Intent;

public class a {
    public int a;

    a(int availability) {
        this.a = availability;
    }

    // The update flow's intent when the update can be started, else null.
    public Object a(c_2 options) {
        if (a != 2 && a != 3) {
            return null;
        }
        return new Intent().putExtra("updateType", options.type);
    }
}
