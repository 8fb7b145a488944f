/*
 * Receives the binder of a bound identifier service and stores a typed interface for it on the
 * shared OpenIdClient. It then wakes a thread waiting on the client's lock.
 */
package com.norvavel.translate;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class OpenIdServiceConnection implements ServiceConnection {
    public final OpenIdClient client;

    public OpenIdServiceConnection(OpenIdClient client) {
        this.client = client;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        RemoteCallback service;
        OpenIdClient client = this.client;
        int transactionId = RemoteCallback.Stub.TRANSACTION_ID;
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            // An object in the same process is used directly; any other binder is wrapped in a
            // Proxy for cross-process calls.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteCallback)) {
                service = new RemoteCallback.Stub.Proxy(iBinder);
            } else {
                service = (RemoteCallback) queryLocalInterface;
            }
        }
        // Set before notify so the woken thread already sees it. A null binder stores null, and
        // notify wakes at most one waiter.
        client.service = service;
        synchronized (this.client.lock) {
            this.client.lock.notify();
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        this.client.service = null;
    }
}
