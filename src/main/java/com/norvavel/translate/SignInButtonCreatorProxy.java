/*
 * Client-side binder proxy that sends a sign-in button request through an IBinder and unwraps the
 * returned binder as an ObjectWrapper.
 */
package com.norvavel.translate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;

public final class SignInButtonCreatorProxy extends BinderProxy {
  public SignInButtonCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
  }

  public final ObjectWrapper createSignInButton(WrappedContext wrappedContext, zax zaxVar) throws RemoteException {
    Parcel parcelObtain = Parcel.obtain();
    parcelObtain.writeInterfaceToken(this.descriptor);
    ParcelWriter.writeWrapper(parcelObtain, wrappedContext);
    ParcelWriter.writeOptions(parcelObtain, zaxVar);
    Parcel parcelObtain2 = Parcel.obtain();
    try {
      // Flags 0 make this a blocking call, and readException rethrows any exception the remote
      // side wrote into the reply.
      this.remote.transact(2, parcelObtain, parcelObtain2, 0);
      parcelObtain2.readException();
    } catch (RuntimeException e) {
      parcelObtain2.recycle();
      throw e;
    } finally {
      // The request parcel is recycled on every path, while the reply is recycled here only on
      // RuntimeException and otherwise after it is read.
      parcelObtain.recycle();
    }
    ObjectWrapper objectWrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcelObtain2.readStrongBinder());
    parcelObtain2.recycle();
    return objectWrapper;
  }
}
