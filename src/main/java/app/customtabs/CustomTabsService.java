/*
 * Defines a Binder interface with two calls, newSession and warmup, and a client-side proxy that
 * packs each call into a Parcel and sends it through a remote IBinder. Both proxy methods follow
 * the same sequence: write the interface token, write the argument, transact with a fixed code,
 * rethrow any remote exception, then read an int in which any non-zero value means true. The
 * Parcels are obtained for each call and recycled in finally, so they are released whether the
 * call returns or throws.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
    boolean newSession(CustomTabsCallback customTabsCallback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    public static abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {
        /**
         * Holds 0, the same value the proxy methods pass as literal transact flags, which makes
         * each transaction wait for the reply.
         */
        public static final int FLAGS_NONE;

        static {
            FLAGS_NONE = 0;
        }

        public static class CustomTabsServiceProxy implements CustomTabsService {
            public IBinder remote;

            public CustomTabsServiceProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The receiving side reads this token first, so it must equal the descriptor
                    // that side expects.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Code 2 selects warmup and newSession uses 3, so these numbers must stay in
                    // step with the receiver's dispatch.
                    this.remote.transact(2, data, reply, 0);
                    // Rethrows an exception that the remote side wrote into the reply before any
                    // result is read.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean newSession(CustomTabsCallback customTabsCallback) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // Because of the cast, only a CustomTabsCallbackStub, which must be an IBinder
                    // for writeStrongBinder to accept it, can be passed; any other
                    // CustomTabsCallback implementation throws ClassCastException here.
                    data.writeStrongBinder((CustomTabsCallback.CustomTabsCallbackStub) customTabsCallback);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
