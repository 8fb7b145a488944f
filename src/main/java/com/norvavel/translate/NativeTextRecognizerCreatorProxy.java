/*
 * Client-side Binder proxy for a remote text recognizer creator. newTextRecognizer writes the
 * caller's object wrapper and the options into a request parcel and runs transaction 1. It then
 * turns the returned binder into a NativeTextRecognizer, or null when the reply holds no binder.
 */
package com.norvavel.translate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

public final class NativeTextRecognizerCreatorProxy extends RemoteProxyBase implements TextRecognizerCreator {
    public NativeTextRecognizerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
    }

    @Override
    public final NativeTextRecognizer newTextRecognizer(ObjectWrapper iObjectWrapper, zzp options) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        BinderParcelUtil.writeBinder(obtainRequestParcel, iObjectWrapper);
        // The 1 written before the options marks the parcelable as present, as AIDL does for
        // non-null arguments.
        obtainRequestParcel.writeInt(1);
        options.writeToParcel(obtainRequestParcel, 0);
        Parcel transactAndRead = transactAndRead(obtainRequestParcel, 1);
        IBinder binder = transactAndRead.readStrongBinder();
        NativeTextRecognizer nativeTextRecognizerProxy;
        if (binder == null) {
            nativeTextRecognizerProxy = null;
        } else {
            // queryLocalInterface returns the object itself when the service lives in this
            // process, which avoids wrapping it in another IPC proxy.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            nativeTextRecognizerProxy = queryLocalInterface instanceof NativeTextRecognizer ? (NativeTextRecognizer) queryLocalInterface : new NativeTextRecognizer(binder);
        }
        // The reply parcel is recycled only after the binder has been read from it.
        transactAndRead.recycle();
        return nativeTextRecognizerProxy;
    }
}
