/*
 * Factory that the Play services Api uses to create the module install client: when a connection
 * is set up, buildClient receives the context, callback looper and client settings and passes them
 * to a new ModuleInstallClient2.
 */
package com.norvavel.translate;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/** Builds the module install service client (ModuleInstallClient2) for ModuleInstallClient's API. */
public final class ModuleInstallClientBuilder extends Api.AbstractClientBuilder<ModuleInstallClient2, Api.ApiOptions.NoOptions> {
    @Override
    public ModuleInstallClient2 buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // NoOptions carries no data, so the options argument is not passed on.
        return new ModuleInstallClient2(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
