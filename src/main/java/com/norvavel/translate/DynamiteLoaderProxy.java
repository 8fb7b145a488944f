/*
 * Client-side binder proxy for a remote module loader. Each method writes its arguments into a
 * request parcel in a fixed order, sends one transaction with its own code, and wraps the returned
 * binder as an ObjectWrapper. The remote side reads the arguments in the same order, so the order
 * of writes and the codes 2, 8, 4 and 7 must not change.
 */
package com.norvavel.translate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy for the IDynamiteLoader interface. */
public final class DynamiteLoaderProxy extends RemoteServiceProxy {
  public DynamiteLoaderProxy(IBinder binder) {
    super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
  }

  public final ObjectWrapper loadModule(ObjectHandle packageName, String name, int version)
      throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, packageName);
    parcel.writeString(name);
    parcel.writeInt(version);
    Parcel response = transactAndRead(parcel, 2);
    // The reply carries a binder, which asInterface turns into an ObjectWrapper. The reply parcel
    // is recycled only after it has been read.
    ObjectWrapper result = ObjectWrapper.STUB.asInterface(response.readStrongBinder());
    response.recycle();
    return result;
  }

  public final ObjectWrapper loadModuleWithVersion(
      ObjectHandle packageName, String name, int version, ObjectHandle callingContext)
      throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, packageName);
    parcel.writeString(name);
    parcel.writeInt(version);
    // Same layout as loadModule with the calling context handle added at the end, sent with code
    // 8.
    ParcelHelper.writeInterface(parcel, callingContext);
    Parcel response = transactAndRead(parcel, 8);
    ObjectWrapper result = ObjectWrapper.STUB.asInterface(response.readStrongBinder());
    response.recycle();
    return result;
  }

  public final ObjectWrapper createModuleContext(ObjectHandle packageName, String name, int version)
      throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, packageName);
    parcel.writeString(name);
    parcel.writeInt(version);
    Parcel response = transactAndRead(parcel, 4);
    ObjectWrapper result = ObjectWrapper.STUB.asInterface(response.readStrongBinder());
    response.recycle();
    return result;
  }

  public final ObjectWrapper loadModuleWithFlags(
      ObjectHandle packageName, String name, boolean crashReports, long firstStartupTimeMillis)
      throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, packageName);
    parcel.writeString(name);
    // The flag travels as an int, 1 for true and 0 for false, and is followed by the startup time
    // as a long.
    parcel.writeInt(crashReports ? 1 : 0);
    parcel.writeLong(firstStartupTimeMillis);
    Parcel response = transactAndRead(parcel, 7);
    ObjectWrapper result = ObjectWrapper.STUB.asInterface(response.readStrongBinder());
    response.recycle();
    return result;
  }
}
