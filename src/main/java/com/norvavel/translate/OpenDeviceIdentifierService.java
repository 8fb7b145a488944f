/*
 * Binder interface for reading the OAID string and the ID-tracking-limited flag from a remote
 * service. The proxy writes the interface token into a request parcel and calls transact on the
 * remote binder, with code 1 for getOaid and code 2 for isIdTrackingLimited. It then reads the
 * reply after readException has rethrown any remote error.
 */
package com.norvavel.translate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * com.uodis.opendevice.aidl.OpenDeviceIdentifierService
 */
public interface OpenDeviceIdentifierService extends IInterface {
    boolean isIdTrackingLimited() throws RemoteException;

    String getOaid() throws RemoteException;

    abstract class OpenDeviceIdentifierStub extends Binder implements OpenDeviceIdentifierService {
        public static final int VERSION = 0;

        /**
         * Wraps a remote IBinder; transact with flags 0 is a synchronous call that waits for the
         * reply.
         */
        public static final class OpenDeviceIdentifierProxy implements OpenDeviceIdentifierService {
            public final IBinder remote;

            public OpenDeviceIdentifierProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean isIdTrackingLimited() throws RemoteException {
                // Both parcels are obtained before the try, so the finally block can recycle them.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int in the reply means true.
                    return _reply.readInt() != 0;
                } finally {
                    // Both parcels go back to the pool in finally, also when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final String getOaid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


        }
    }
}
