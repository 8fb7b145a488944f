/*
 * Client side of a binder interface with a single call, getDeviceId. DeviceIdProxy wraps a remote
 * IBinder and turns that call into one transaction whose reply carries the id as a string.
 */
package com.norvavel.translate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    public abstract String getDeviceId() throws RemoteException;

    public abstract class DeviceIdStub extends Binder implements IDeviceIdService {
        public static final int DEFAULT_CODE;

        static {
            DEFAULT_CODE = 0;
        }

        public static final class DeviceIdProxy implements IDeviceIdService {
            public final IBinder remote;

            public DeviceIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getDeviceId() throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block, even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Flag 0 makes this a blocking call that returns only once the reply has
                    // arrived.
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
                    // Rethrows an exception the service wrote into the reply, before the string is
                    // read.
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
