/*
 * Binder interface that exposes a Future across processes. The Stub maps transaction codes 1 to 4
 * to cancel, isCancelled, isDone and get on the future held by a FutureWrapper subclass. The three
 * boolean calls share one reply, writeNoException then 1 or 0. get writes a presence flag followed
 * by a parcelled NetworkResponse.
 */
package com.norvavel.translate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import anet.channel.util.ALog;

import anetwork.channel.aidl.NetworkResponse;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public interface ParcelableFuture extends IInterface {

    abstract class Stub extends Binder implements ParcelableFuture {
        private static final String DESCRIPTOR = "anetwork.channel.aidl.ParcelableFuture";
        private static final int TRANSACTION_cancel = 1;
        private static final int TRANSACTION_get = 4;
        private static final int TRANSACTION_isCancelled = 2;
        private static final int TRANSACTION_isDone = 3;

        /**
         * Registers this object under DESCRIPTOR, so a caller in the same process can obtain it
         * through queryLocalInterface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean result;
            Future<Object> future;

            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_cancel:
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int allows the running task to be interrupted.
                    boolean mayInterruptIfRunning = data.readInt() != 0;
                    future = ((FutureWrapper) this).future;
                    // A missing future counts as already cancelled/done.
                    result = future == null || future.cancel(mayInterruptIfRunning);
                    break;
                case TRANSACTION_isCancelled:
                    data.enforceInterface(DESCRIPTOR);
                    future = ((FutureWrapper) this).future;
                    result = future == null || future.isCancelled();
                    break;
                case TRANSACTION_isDone:
                    data.enforceInterface(DESCRIPTOR);
                    future = ((FutureWrapper) this).future;
                    result = future == null || future.isDone();
                    break;
                case TRANSACTION_get:
                    data.enforceInterface(DESCRIPTOR);
                    // The timeout arrives in milliseconds, so 5000 waits at most five seconds.
                    long timeoutMillis = data.readLong();
                    future = ((FutureWrapper) this).future;
                    NetworkResponse networkResponse;
                    if (future == null) {
                        networkResponse = new NetworkResponse(0);
                    } else {
                        try {
                            networkResponse = (NetworkResponse) future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                        } catch (Exception e) {
                            if ("NO SUPPORT".equalsIgnoreCase(e.getMessage())) {
                                ALog.e("anet.ParcelableFutureResponse",
                                        "[get]\u6709listener\u5c06\u4e0d\u652f\u6301future.get()\u65b9\u6cd5\uff0c\u5982\u6709\u9700\u8981\u8bf7listener\u4f20\u5165null",
                                        null, e, new Object[0]);
                            }
                            networkResponse = new NetworkResponse(0);
                        }
                    }
                    reply.writeNoException();
                    // A null result from the future is sent as flag 0 with no body; otherwise flag
                    // 1 comes before the response, which is written with flags 1.
                    if (networkResponse != null) {
                        reply.writeInt(1);
                        networkResponse.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                default:
                    // Unknown codes fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
            // Reached only by the three boolean transactions, which break out of the switch
            // instead of returning.
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }
    }
}
