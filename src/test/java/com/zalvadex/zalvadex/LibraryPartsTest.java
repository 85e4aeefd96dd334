/*
 * Checks library code: FactoryPools pooling, the ip parcel reader that yields hp, and the custom
 * tabs Binder proxy. Each test builds its inputs by hand, either a parcel written with
 * SafeParcelWriter or a Binder that records what it receives. No service or other app is involved.
 */
package com.zalvadex.zalvadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import androidx.core.util.Pools;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.customtabs.CustomTabsCallback;
import app.customtabs.CustomTabsService;
import e.b.a.r.k.d_2;
import e.d.b.c.e.a.hp;
import e.d.b.c.e.a.ip;
import pool.FactoryPools;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /**
     * A minimal Poolable that exposes its verifier, whose field a the test reads directly.
     */
    static class Pooled implements FactoryPools.Poolable {
        final d_2.b verifier = new d_2.b();

        @Override
        public d_2 getStateVerifier() {
            return verifier;
        }
    }

    @Test
    public void aFactoryPoolMakesOnlyWhenEmptyAndMarksResetsAndHandsBack() {
        List<Pooled> made = new ArrayList<>();
        // The factory records every object it makes, so made.size() counts creations.
        Pools.Pool<Pooled> pool = FactoryPools.newPool(1, () -> {
            made.add(new Pooled());
            return made.get(made.size() - 1);
        });
        // An empty pool calls the factory: one creation, and the test expects a to be false on the
        // fresh object.
        Pooled pooled = pool.acquire();
        assertEquals(1, made.size());
        assertFalse(pooled.verifier.a);
        // Release returns true while the size-one pool has room, and the test expects a to be true
        // afterwards. The next acquire hands back the same object with a false again and no new
        // creation.
        assertTrue(pool.release(pooled));
        assertTrue(pooled.verifier.a);
        assertSame(pooled, pool.acquire());
        assertEquals(1, made.size());
        assertFalse(pooled.verifier.a);

        List<Pooled> reset = new ArrayList<>();
        // ResettingPool passes each released object to reset::add, even when the SimplePool of
        // size 1 is full. The second release returns false but is still recorded, giving 2.
        Pools.Pool<Pooled> resetting = new FactoryPools.ResettingPool<>(new Pools.SimplePool<>(1), Pooled::new, reset::add);
        assertTrue(resetting.release(pooled));
        assertFalse(resetting.release(new Pooled()));
        assertEquals(2, reset.size());
    }

    /**
     * Writes a safe parcel with string field 1, an int under the given field id and string field
     * 2, then rewinds to position 0 for reading. finishObjectHeader fills in the object length
     * after the header int.
     */
    private static Parcel parcel(int unknownFieldId) {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, "first", false);
        SafeParcelWriter.writeInt(parcel, unknownFieldId, 42);
        SafeParcelWriter.writeString(parcel, 2, "second", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void theParcelReaderReadsBothStringsAndSkipsUnknownFields() {
        // The reader does not know field id 7, so it skips that field by its size and still reads
        // both strings.
        hp read = (hp) new ip().createFromParcel(parcel(7));
        assertEquals("first", read.first);
        assertEquals("second", read.second);
    }

    @Test
    public void theParcelReaderRefusesAWrongHeaderOrSize() {
        // Two bare ints lack the object header that the reader checks first, so parsing throws
        // ParseException.
        Parcel noHeader = Parcel.obtain();
        noHeader.writeInt(1);
        noHeader.writeInt(4);
        noHeader.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> new ip().createFromParcel(noHeader));

        Parcel tooLong = parcel(7);
        // Offset 4 is the length word after the header int; 4096 claims more bytes than the parcel
        // holds, and the reader refuses it.
        tooLong.setDataPosition(4);
        tooLong.writeInt(4096);
        tooLong.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> new ip().createFromParcel(tooLong));
    }

    /**
     * Plays the service side: it checks the interface token, records the call code and its
     * argument, and replies with either the set failure or the int answer.
     */
    static class Remote extends Binder {
        int code;
        long flags;
        IBinder callback;
        int answer = 1;
        RuntimeException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            this.code = code;
            // Code 2 is read as carrying a long of flags; every other code is read as carrying a
            // strong binder.
            if (code == 2) {
                this.flags = data.readLong();
            } else {
                callback = data.readStrongBinder();
            }
            if (failure != null) {
                // writeException puts the failure into the reply, and the proxy's caller sees it
                // rethrown.
                reply.writeException(failure);
            } else {
                reply.writeNoException();
                reply.writeInt(answer);
            }
            return true;
        }
    }

    @Test
    public void theCustomTabsProxySendsWarmupAndNewSessionOverTheBinder() throws Exception {
        Remote remote = new Remote();
        // The proxy wraps a local Binder, so transact reaches onTransact on the same thread.
        CustomTabsService service = new CustomTabsService.CustomTabsServiceStub.CustomTabsServiceProxy(remote);
        // warmup(7) sends code 2 with flags 7, and the answer 1 becomes true; below, the answer 0
        // becomes false.
        assertTrue(service.warmup(7));
        assertEquals(2, remote.code);
        assertEquals(7, remote.flags);
        CustomTabsCallback callback = new CustomTabsCallback.CustomTabsCallbackStub() {
        };
        // newSession sends code 3 with the callback's binder. The stub returns itself from
        // asBinder, so the remote receives the very same object.
        assertTrue(service.newSession(callback));
        assertEquals(3, remote.code);
        assertSame(callback, remote.callback);
        remote.answer = 0;
        assertFalse(service.warmup(0));
    }

    @Test
    public void theCustomTabsProxyRethrowsTheRemoteFailureAndRefusesAForeignCallback() {
        Remote remote = new Remote();
        CustomTabsService service = new CustomTabsService.CustomTabsServiceStub.CustomTabsServiceProxy(remote);
        // A lambda callback whose asBinder returns the Remote must end in ClassCastException. Once
        // failure is set, warmup rethrows it as a SecurityException.
        assertThrows(ClassCastException.class, () -> service.newSession(() -> remote));
        remote.failure = new SecurityException("not allowed");
        assertThrows(SecurityException.class, () -> service.warmup(0));
    }
}
