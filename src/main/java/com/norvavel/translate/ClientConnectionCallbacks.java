/*
 * Receives a Google Play services connection result for one API client and, through the manager's
 * handler, routes it to the ClientConnection registered under this client's ApiKey.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ClientConnectionCallbacks implements BaseClient.ProgressCallbacks, ServiceConnectionHandler {

    public final ConnectionManager manager;

    @Nullable
    public com.google.android.gms.common.internal.b remoteService = null;

    @Nullable
    public Set scopes = null;

    public boolean connected = false;

    public final ApiDescriptor.Client client;

    public final ApiKey apiKey;

    public ClientConnectionCallbacks(ConnectionManager manager, ApiDescriptor.Client client, ApiKey apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    @Override
    public final void onConnectionResult(@NonNull ConnectionResult connectionResult) {
        // Posts the result instead of handling it inline, so it is processed on the handler's
        // thread. ConnectionFailedTask carries this object together with the result.
        this.manager.handler.post(new ConnectionFailedTask(this, connectionResult));
    }

    @WorkerThread
    public final void handleConnectionFailure(ConnectionResult connectionResult) {
        // The connection is looked up when the failure is handled. If no connection is registered
        // for the key by then, the result is dropped.
        ClientConnection connection = (ClientConnection) this.manager.connections.get(this.apiKey);
        if (connection != null) {
            connection.onConnectionFailed(connectionResult);
        }
    }
}
