/*
 * Binder interface with two calls, registerCallback and unregisterCallback, each taking a callback
 * object. Stub.Proxy2 is the client side: it wraps a remote IBinder and turns each call into a
 * transaction, writing the interface token and the callback's binder into a Parcel and sending
 * transaction code 2 to register or 3 to unregister. It then rethrows any exception the remote
 * side wrote into the reply.
 */
package com.norvavel.translate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidService extends IInterface {

    void registerCallback(OaidSupport.OaidCallback callback) throws RemoteException;

    void unregisterCallback(OaidSupport.OaidTrackCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements OaidService {

        public static final class Proxy2 implements OaidService {
            public final IBinder remote;


            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final void registerCallback(OaidSupport.OaidCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();

                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the remote stub checks, or the remote
                    // side rejects the call.
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(callback == null ? null : callback);
                    // Flag 0 makes the call synchronous, so reply is filled before readException
                    // reads it.
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int flags = Stub.FLAGS_DEFAULT;
                    }
                    // Throws the exception the remote side recorded in the reply, if any.
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public final void unregisterCallback(OaidSupport.OaidTrackCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();

                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(callback == null ? null : callback);
                    // Code 3 selects unregister on the remote side, just as 2 selects register.
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int flags = Stub.FLAGS_DEFAULT;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public final IBinder asBinder() {
                // Returns the wrapped remote binder unchanged.
                return this.remote;
            }
        }

        public static final int FLAGS_DEFAULT = 0;
    }
}
