/*
 * Server side of a Binder interface that handles numbered transactions by casting itself to
 * ConnectionImpl and reading that object's fields. Codes 1 to 4 check the interface token and call
 * requireOpen before replying. They reply with, in order, the byte stream as a binder, the status
 * code, the message, or the header map. Code 5 returns the optional extra info without the
 * requireOpen check. Code 6 cancels a pending future. Unknown codes fall back to Binder's own
 * handling.
 */
package com.norvavel.translate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public abstract class ConnectionStub extends Binder implements IInterface {
    public ConnectionStub() {
        // Registering this object under the descriptor lets queryLocalInterface return it directly
        // to callers in the same process, so those calls are not parceled.
        attachInterface(this, "anetwork.channel.aidl.Connection");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("anetwork.channel.aidl.Connection");
                // Every numbered case assumes this stub is a ConnectionImpl, and any other
                // subclass fails here with ClassCastException.
                ConnectionImpl connectionImpl = (ConnectionImpl) this;
                // Transaction 1 checks the token field, while codes 2 to 4 check session.
                connectionImpl.requireOpen(connectionImpl.token);
                BlockingByteStream stream = connectionImpl.stream;
                // The no-exception header must come before the payload, because the client proxy
                // reads that header before it reads any result.
                reply.writeNoException();
                reply.writeStrongBinder(stream);
                return true;
            case 2:
                data.enforceInterface("anetwork.channel.aidl.Connection");
                ConnectionImpl that = (ConnectionImpl) this;
                that.requireOpen(that.session);
                int status = that.status;
                reply.writeNoException();
                reply.writeInt(status);
                return true;
            case 3:
                data.enforceInterface("anetwork.channel.aidl.Connection");
                ConnectionImpl that2 = (ConnectionImpl) this;
                that2.requireOpen(that2.session);
                String string = that2.message;
                reply.writeNoException();
                reply.writeString(string);
                return true;
            case 4:
                data.enforceInterface("anetwork.channel.aidl.Connection");
                ConnectionImpl that3 = (ConnectionImpl) this;
                that3.requireOpen(that3.session);
                Map<String, List<String>> map = that3.headers;
                reply.writeNoException();
                reply.writeMap(map);
                return true;
            case 5:
                data.enforceInterface("anetwork.channel.aidl.Connection");
                ExtraInfo extraInfo = ((ConnectionImpl) this).extra;
                reply.writeNoException();
                // A leading 1 or 0 tells the reader whether a serialized ExtraInfo follows, so a
                // null value can be told apart from a present one.
                if (extraInfo != null) {
                    reply.writeInt(1);
                    reply.writeSerializable(extraInfo);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 6:
                data.enforceInterface("anetwork.channel.aidl.Connection");
                ParcelableFuture parcelableFuture = ((ConnectionImpl) this).parcelableFuture;
                // Passing true to cancel interrupts a running task. A null wrapper or future is
                // skipped, and the empty reply is written either way.
                if (parcelableFuture != null) {
                    Future future = ((FutureWrapper) parcelableFuture).future;
                    if (future != null) {
                        future.cancel(true);
                    }
                }
                reply.writeNoException();
                return true;
            // 1598968902 is Binder's interface transaction code, and answering it with the
            // descriptor lets clients check which interface they are bound to.
            case 1598968902:
                reply.writeString("anetwork.channel.aidl.Connection");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
