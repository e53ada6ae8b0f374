/*
 * Client-side Binder proxy for InvalidationService. Each method writes the interface token and its
 * arguments into a Parcel, sends it through mRemote with a fixed transaction code, and recycles
 * its parcels whether the call succeeds or throws. mRemote must be set before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements InvalidationService {
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final int register(InvalidationCallback invalidationCallback, String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(InvalidationService.DESCRIPTOR);
            obtain.writeStrongInterface(invalidationCallback);
            obtain.writeString(str);
            // The write order must match what the remote side reads for code 1, and the call
            // blocks until the reply arrives.
            this.mRemote.transact(1, obtain, obtain2, 0);
            // Rethrows any exception the remote side wrote, before the int result is read.
            obtain2.readException();
            int readInt = obtain2.readInt();
            obtain2.recycle();
            obtain.recycle();
            return readInt;
        } catch (Throwable th) {
            obtain2.recycle();
            obtain.recycle();
            throw th;
        }
    }

    @Override
    public final void unregister(InvalidationCallback invalidationCallback, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(InvalidationService.DESCRIPTOR);
            obtain.writeStrongInterface(invalidationCallback);
            obtain.writeInt(i);
            // Code 2; the reply carries no value, only a possible exception.
            this.mRemote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void broadcastInvalidation(int i, String[] strArr) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(InvalidationService.DESCRIPTOR);
            obtain.writeInt(i);
            obtain.writeStringArray(strArr);
            // One-way call, no reply parcel
            this.mRemote.transact(3, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
