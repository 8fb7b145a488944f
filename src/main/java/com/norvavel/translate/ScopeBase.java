package com.norvavel.translate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Play services' IStatusCallback.Stub as the module-install call hands it to the service: a
 * Binder written into the request parcel for the service to answer on.
 */
public abstract class ScopeBase extends Binder implements IInterface {
    public ScopeBase() {
        attachInterface(this, "com.google.android.gms.common.api.internal.IStatusCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
