/*
 * Client for the Play services client-telemetry service. It supplies the start action, binder
 * descriptor, minimum APK version and required features that the base client uses to bind. It also
 * sends the configured API name as an extra argument.
 */
package com.norvavel.translate;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public final class TelemetryClient extends GmsServiceClient {

    public final TelemetryOptions telemetryData;

    public TelemetryClient(Context context, Looper looper, AuthRequest authRequest, TelemetryOptions telemetryData, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener listener) {
        super(context, looper, 270, authRequest, connectionCallbacks, listener);
        this.telemetryData = telemetryData;
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    @Nullable
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields null; a local interface that is already the proxy is reused,
        // otherwise a new proxy wraps the binder.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof ClientTelemetryProxy ? (ClientTelemetryProxy) localInterface : new ClientTelemetryProxy(iBinder);
    }

    @Override
    public final boolean requiresAccount() {
        // The base client is told that an account is required.
        return true;
    }

    @Override
    public final Bundle getExtraArgs() {
        TelemetryOptions telemetryData = this.telemetryData;
        // Throws NullPointerException early if no options were given; with a null apiName the
        // bundle is returned empty.
        telemetryData.getClass();
        Bundle bundle = new Bundle();
        String apiName = telemetryData.apiName;
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.telemetryFeatures;
    }
}
