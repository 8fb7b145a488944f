/*
 * Builds a TranslateServiceClient from the context, looper, client settings and both connection
 * callbacks. The options argument is not passed on, since the builder takes NoOptions.
 */
package com.norvavel.translate;

import android.content.Context;
import android.os.Looper;

public final class TranslateClientBuilder extends ServiceApi.ClientBuilder<TranslateServiceClient, ServiceApi.Options.NoOptions> {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, AuthRequest clientSettings, ServiceApi.Options options, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener) {
        return new TranslateServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
