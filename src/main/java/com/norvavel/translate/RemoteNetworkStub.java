/*
 * Binder-side dispatcher for the "anetwork.channel.aidl.RemoteNetwork" interface. onTransact
 * unmarshals each call, delegates to the RemoteNetworkImpl that this object is cast to, and
 * marshals the reply. Code 1 runs a request to completion and returns a NetworkResponse, code 2
 * starts an asynchronous request with an optional listener and returns a future binder, and code 3
 * returns a connection handle binder. Code 1 reports failures inside its response, while code 2
 * turns them into a RemoteException.
 */
package com.norvavel.translate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import anet.channel.bytes.ByteArray;
import anet.channel.util.ALog;
import anet.channel.util.ErrorConstant;
import anet.channel.util.StringUtils;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableRequest;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;

public abstract class RemoteNetworkStub extends Binder implements IInterface {

    /**
     * Registers this object as the local implementation, so in-process callers get it back from
     * queryLocalInterface without a proxy.
     */
    public RemoteNetworkStub() {
        attachInterface(this, "anetwork.channel.aidl.RemoteNetwork");
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // 1598968902 is IBinder.INTERFACE_TRANSACTION, and the reply is just the
                    // descriptor.
                    if (i != 1598968902) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    parcel2.writeString("anetwork.channel.aidl.RemoteNetwork");
                    return true;
                }
                // Every call first checks that the caller wrote the same descriptor, which rejects
                // parcels meant for another interface.
                parcel.enforceInterface("anetwork.channel.aidl.RemoteNetwork");
                // A leading int flags whether a request follows, and 0 means null.
                ParcelableRequest connectRequest = parcel.readInt() != 0 ? ParcelableRequest.CREATOR.createFromParcel(parcel) : null;
                ConnectionHandle connectionHandle = ((RemoteNetworkImpl) this).openConnection(connectRequest);
                parcel2.writeNoException();
                parcel2.writeStrongBinder(connectionHandle);
                return true;
            }
            parcel.enforceInterface("anetwork.channel.aidl.RemoteNetwork");
            ParcelableRequest asyncRequest;
            if (parcel.readInt() != 0) {
                asyncRequest = ParcelableRequest.CREATOR.createFromParcel(parcel);
            } else {
                asyncRequest = null;
            }
            IBinder strongBinder = parcel.readStrongBinder();
            NetworkListener listener = null;
            if (strongBinder != null) {
                // In-process listeners are used directly, while remote ones are wrapped in a
                // proxy; a null binder leaves the listener null.
                IInterface localInterface = strongBinder.queryLocalInterface("anetwork.channel.aidl.ParcelableNetworkListener");
                listener = localInterface != null && localInterface instanceof NetworkListener
                        ? (NetworkListener) localInterface
                        : new NetworkListener.Stub.Proxy(strongBinder);
            }
            RemoteNetworkImpl asyncDelegate = (RemoteNetworkImpl) this;
            AsyncFuture future;
            try {
                future = RemoteNetworkImpl.startAsync(listener, new RequestSpec(asyncRequest, asyncDelegate.settings, false));
            } catch (Exception e) {
                ALog.e("anet.UnifiedNetworkDelegate", "asyncSend failed", asyncRequest.e, e, new Object[0]);
                // Any start failure reaches the caller as a RemoteException carrying only the
                // message.
                throw new RemoteException(e.getMessage());
            }
            parcel2.writeNoException();
            parcel2.writeStrongBinder(future);
            return true;
        }
        parcel.enforceInterface("anetwork.channel.aidl.RemoteNetwork");
        ParcelableRequest request = parcel.readInt() != 0 ? ParcelableRequest.CREATOR.createFromParcel(parcel) : null;
        RemoteNetworkImpl delegate = (RemoteNetworkImpl) this;
        NetworkResponse response = new NetworkResponse();
        try {
            ConnectionHandle connection = delegate.openConnection(request);
            // The body stream is read only after waiting on startLatch.
            connection.awaitLatch(connection.startLatch);
            ResponseStream body = connection.inputStream;
            if (body != null) {
                int length = body.length;
                // The output buffer starts at the body length, or at 1024 when that length is zero
                // or negative.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream(length <= 0 ? 1024 : length);
                ByteArray byteArray = anet.channel.bytes.a.a_2.a.a(2048);
                // Copies chunks of up to the buffer's size until read returns -1.
                while (true) {
                    byte[] buffer = byteArray.getBuffer();
                    int read = body.read(buffer, 0, buffer.length);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(byteArray.getBuffer(), 0, read);
                }
                response.a_6 = outputStream.toByteArray();
            }
            CountDownLatch finishLatch = connection.finishLatch;
            connection.awaitLatch(finishLatch);
            int statusCode = connection.statusCode;
            // A negative status discards any collected body; otherwise the headers are copied
            // after waiting on finishLatch.
            if (statusCode < 0) {
                response.a_6 = null;
            } else {
                connection.awaitLatch(finishLatch);
                response.a_5 = connection.headers;
            }
            response.a_7 = statusCode;
            response.a_8 = ErrorConstant.getErrMsg(statusCode);
            response.a = connection.statistics;
        } catch (RemoteException e) {
            response.a_7 = -103;
            response.a_8 = ErrorConstant.getErrMsg(-103);
            String message = e.getMessage();
            if (!TextUtils.isEmpty(message)) {
                response.a_8 = StringUtils.concatString(response.a_8, "|", message);
            }
        } catch (Exception e) {
            response.a_7 = -201;
            response.a_8 = ErrorConstant.getErrMsg(-201);
        }
        // The reply always carries a response, marked present by the leading 1, even when the call
        // failed.
        parcel2.writeNoException();
        parcel2.writeInt(1);
        response.writeToParcel(parcel2, 1);
        return true;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }
}
