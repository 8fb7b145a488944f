/*
 * Binder object that serves as its own interface and sends each incoming transaction to
 * handleTransaction for subclasses to answer.
 */
package com.norvavel.translate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base that checks the interface token before handing calls to
 * {@link #handleTransaction(int, Parcel, Parcel)}.
 */
public class RemoteStub extends Binder implements IInterface {

  public RemoteStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes above IBinder.LAST_CALL_TRANSACTION go to Binder first and reach handleTransaction
    // only if Binder does not handle them. User codes must carry this interface token, or
    // enforceInterface throws a SecurityException.
    if (code > 16777215) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }

    return handleTransaction(code, data, reply);
  }

  public boolean handleTransaction(int code, Parcel data, Parcel reply)
      throws RemoteException {
    throw null;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }
}
