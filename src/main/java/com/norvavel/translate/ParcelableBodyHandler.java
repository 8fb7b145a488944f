/*
 * Binder interface for reading a body from another process: read exchanges a byte buffer and
 * returns an int, and hasBody returns a flag. Stub.Proxy2 implements both on the calling side. It
 * writes the arguments into a Parcel, transacts synchronously on the remote IBinder and unpacks
 * the reply. Transaction codes 1 and 2 select read and hasBody, and both calls begin with the same
 * interface token.
 */
package com.norvavel.translate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ParcelableBodyHandler extends IInterface {

    int read(byte[] buffer) throws RemoteException;


    boolean hasBody() throws RemoteException;


    abstract class Stub extends Binder implements ParcelableBodyHandler  {

        public static final int DEFAULT_ID = 0;

        /**
         * Client-side proxy that holds the remote binder and turns each call into one transaction.
         */
        public static final class Proxy2 implements ParcelableBodyHandler {
            public final IBinder remote;


            public Proxy2(IBinder remote){
                this.remote = remote;
            }

            @Override
            public final int read(byte[] buffer) throws RemoteException {
                // Both Parcels come from the shared pool and are recycled in the finally block,
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _ret = 0;
                try {
                    // The receiving side checks this token, so it must match that side's
                    // descriptor exactly.
                    _data.writeInterfaceToken("anetwork.channel.aidl.ParcelableBodyHandler");
                    _data.writeByteArray(buffer);
                    // Flag 0 makes the call synchronous, so the reply Parcel is filled before
                    // transact returns.
                    remote.transact(1, _data, _reply, 0);
                    // Rethrows on this side any exception the remote side wrote into the reply,
                    // before any result is read.
                    _reply.readException();
                    _ret = _reply.readInt();
                    // The reply's byte array is copied back into the caller's buffer;
                    // Parcel.readByteArray throws if the two lengths differ.
                    _reply.readByteArray(buffer);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _ret;
            }

            @Override
            public final boolean hasBody() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _ret = false;
                try {
                    _data.writeInterfaceToken("anetwork.channel.aidl.ParcelableBodyHandler");
                    remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int in the reply means true.
                    _ret = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _ret;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }

}
