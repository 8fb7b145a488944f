/*
 * Binder interface for asking a remote service for a device identifier, given a string argument.
 * Proxy2 wraps the remote IBinder and marshals each call through Parcels: interface token, then
 * the string, then a synchronous transact, after which a remote exception is rethrown or the reply
 * string returned.
 */
package com.norvavel.translate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdManager extends IInterface {
    String getDeviceId(String str) throws RemoteException;

    public abstract class Stub extends Binder implements IDeviceIdManager {
        public static final int TRANSACTION_getDeviceId = 0;

        public static final class Proxy2 implements IDeviceIdManager {
            public final IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // com.norvavel.translate.IDeviceIdManager
            public final String getDeviceId(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must match the one the service checks, or it rejects the
                    // transaction.
                    obtain.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    obtain.writeString(str);
                    // Flags 0 make the call synchronous, so the reply parcel is filled when
                    // transact returns.
                    if (!this.remote.transact(2, obtain, obtain2, 0)) {
                        int i = Stub.TRANSACTION_getDeviceId;
                    }
                    // Must come before readString, because the reply starts with the exception
                    // header written on the service side.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    // Both parcels return to the pool on every path, including a thrown
                    // RemoteException.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
