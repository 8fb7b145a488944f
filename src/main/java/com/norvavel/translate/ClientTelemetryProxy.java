/*
 * A binder proxy fixed to the client telemetry service interface descriptor, which is handed once
 * to the base proxy constructor.
 */
package com.norvavel.translate;

import android.os.IBinder;

public final class ClientTelemetryProxy extends RemoteServiceProxy {
    public ClientTelemetryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
