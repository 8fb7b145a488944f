/*
 * Builds a ClearcutLoggerClient from the given context, looper, auth request and both connection
 * listeners, and ignores the options argument.
 */
package com.norvavel.translate;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends ApiDescriptor.ClientFactory<ClearcutLoggerClient, ApiDescriptor.Options.NoOptions> {

    @Override
    public final ApiDescriptor.Client createClient(Context context, Looper looper, AuthRequest authRequest, ApiDescriptor.Options options, ApiConnection.ConnectedListener connectedListener, ApiConnection.ConnectionFailedListener connectionFailedListener) {
        return new ClearcutLoggerClient(context, looper, authRequest, connectedListener, connectionFailedListener);
    }
}
