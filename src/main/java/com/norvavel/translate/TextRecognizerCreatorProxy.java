/*
 * Client-side binder proxy for a remote text recognizer factory. Each call writes the wrapped
 * object's binder into a parcel from obtainData and transacts with code 1 for the default
 * recognizer or 2 for one with options. The binder in the reply is turned into a
 * TextRecognizerProxy, or null when the reply carries none.
 */
package com.norvavel.translate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvh;

public final class TextRecognizerCreatorProxy extends BinderProxyBase implements TextRecognizerCreator {
	public TextRecognizerCreatorProxy(IBinder binder) {
		super(binder, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
	}

	@Override
	public final TextRecognizerProxy newRecognizer(WrappedObject wrapper, zzvh options) throws RemoteException {
		Parcel data = obtainData();
		BinderParcelUtil.writeBinder(data, wrapper);
		// The 1 marks a present parcelable ahead of its fields, the usual AIDL layout for a
		// non-null parcelable argument.
		data.writeInt(1);
		options.writeToParcel(data, 0);
		Parcel reply = transact(data, 2);
		IBinder binder = reply.readStrongBinder();
		TextRecognizerProxy textRecognizerProxy = null;
		if (binder != null) {
			// queryLocalInterface yields an object only for a binder living in this process;
			// otherwise a new proxy wraps the remote binder.
			IInterface localInterface = binder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
			if (localInterface instanceof TextRecognizerProxy) {
				textRecognizerProxy = (TextRecognizerProxy) localInterface;
			} else {
				textRecognizerProxy = new TextRecognizerProxy(binder);
			}
		}
		// The reply can be recycled here because the binder reference has already been read out of
		// it.
		reply.recycle();
		return textRecognizerProxy;
	}

	@Override
	public final TextRecognizerProxy newDefaultRecognizer(WrappedObject wrapper) throws RemoteException {
		Parcel data = obtainData();
		BinderParcelUtil.writeBinder(data, wrapper);
		Parcel reply = transact(data, 1);
		IBinder binder = reply.readStrongBinder();
		TextRecognizerProxy textRecognizerProxy = null;
		if (binder != null) {
			IInterface localInterface = binder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
			if (localInterface instanceof TextRecognizerProxy) {
				textRecognizerProxy = (TextRecognizerProxy) localInterface;
			} else {
				textRecognizerProxy = new TextRecognizerProxy(binder);
			}
		}
		reply.recycle();
		return textRecognizerProxy;
	}
}
