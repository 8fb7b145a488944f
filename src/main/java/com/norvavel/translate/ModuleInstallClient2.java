/*
 * Binds to the Play services module-install service through GmsClient. The constructor fixes the
 * client id, and GmsClient uses the descriptor, start action and minimum APK version below to find
 * the service and connect to it, then turns the returned binder into a proxy.
 */
package com.norvavel.translate;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class ModuleInstallClient2 extends GmsClient<IInterface> {
    public ModuleInstallClient2(Context context, Looper looper, ClientSettings authRequest, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        super(context, looper, 308, authRequest, callbacks, failureListener);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return com.google.android.gms.internal.base.zav.zab;
    }

    @Override
    @Nullable
    public final IInterface createServiceInterface(IBinder binder) {
        ModuleInstallServiceProxy proxy;
        // A null binder gives a null interface instead of a proxy.
        if(binder == null) {
            proxy = null;
        }
        else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
            // An implementation in the same process that already has the proxy type is reused; any
            // other binder, including a remote one, is wrapped in a new proxy.
            proxy = localInterface instanceof ModuleInstallServiceProxy ? (ModuleInstallServiceProxy)localInterface : new ModuleInstallServiceProxy(binder);
        }
        return proxy;
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface so that local lookups find
        // the service.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final int getMinApkVersion() {
        // Play services below this version code cannot serve this client.
        return 17895000;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
