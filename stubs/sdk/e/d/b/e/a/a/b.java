// Stand-in for the Play in-app update manager (obfuscated name). With no Play Store here it
// reports availability 1 (no update) unless a test sets another answer or a failure.
package e.d.b.e.a.a;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import e.d.b.e.a.h.q;

public class b {
    private static int updateAvailability = 1;
    private static Exception failure;

    // Test hook: 1 no update, 2 update available, 3 developer-triggered update in progress.
    public static void setUpdateAvailability(int availability) {
        updateAvailability = availability;
    }

    // Test hook: the next requests fail with this exception; null clears it.
    public static void setFailure(Exception exception) {
        failure = exception;
    }

    public q<a> a() {
        if (failure != null) {
            return new q<a>(null, failure);
        }
        // The answer is the static test setting at once, with no Play Store query, unlike the Play
        // library.
        return new q<a>(new a(updateAvailability), null);
    }

    public boolean b(a info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        Object flow = info.a(c_2.c(updateType));
        if (flow == null) {
            return false;
        }
        activity.startActivityForResult((Intent) flow, requestCode);
        return true;
    }
}
