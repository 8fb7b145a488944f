/*
 * A BaseGmsClient for the clearcut logger service. It supplies the service descriptor, the start
 * action, the minimum APK version and a factory that turns a binder into the service interface.
 * Connecting and callbacks are left to the base class.
 */
package com.norvavel.translate;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClearcutLoggerClient extends BaseGmsClient {

    public ClearcutLoggerClient(Context context, Looper looper, AuthRequest authRequest, GmsCallbacks.ConnectionCallbacks connectionCallbacks, GmsCallbacks.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 40, authRequest, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.clearcut.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // If the binder is local to this process, queryLocalInterface returns the service object
        // and it is used directly. Otherwise calls go through a ClearcutServiceProxy wrapping the
        // remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
        if (queryLocalInterface instanceof ClearcutService) {
            return (ClearcutService) queryLocalInterface;
        }
        return new ClearcutServiceProxy(iBinder);
    }
}
