/*
 * Declares the Binder interface a custom tabs session reports back through; the stub returns
 * itself from asBinder, so a callback can be written directly into a parcel.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface for the callback that a custom tabs session reports to.
 */
public interface CustomTabsCallback extends IInterface {

    public static abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
