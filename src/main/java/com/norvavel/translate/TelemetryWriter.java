/*
 * Holds one value that is used in two ways: as TelemetryData sent to a remote telemetry service
 * over a binder call, or as a ResolverOwner whose uri is queried through the app's content
 * resolver.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryWriter implements RemoteCallback2, QueryProvider {

    public final Object value;

    public TelemetryWriter(Object obj) {
        this.value = obj;
    }

    @Override
    public final void invokeRemote(Api.AnyClient client, Object obj) throws RemoteException {
        BaseClient telemetryClient = (TelemetryClient) client;
        TaskCompletion taskCompletion = (TaskCompletion) obj;
        ClientApi api = ApiConstants.API;
        TelemetryProxy telemetryProxy = (ClientTelemetryProxy) telemetryClient.getService();
        TelemetryData telemetryData = (TelemetryData) this.value;
        Parcel parcelObtain = Parcel.obtain();
        // The interface token goes first so the receiving side can check the descriptor before it
        // reads the data.
        parcelObtain.writeInterfaceToken(telemetryProxy.descriptor);
        TelemetryParcels.write(parcelObtain, telemetryData);
        try {
            telemetryProxy.remote.transact(1, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
        taskCompletion.setResult(null);
    }

    @Override
    public final Object query() {
        ResolverOwner resolverOwner = (ResolverOwner) this.value;
        resolverOwner.getClass();
        return ContentQuery.query(ResolverOwner.appContext.getContentResolver(), resolverOwner.uri);
    }
}
