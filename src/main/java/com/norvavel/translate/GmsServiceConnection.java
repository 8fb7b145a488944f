/*
 * Installs the bound service broker into its owning client, then reports the change to the
 * client's handler. On connect it picks an in-process broker or a binder proxy while holding the
 * owner's broker lock, then posts message 7 carrying a post-init callback. On disconnect it clears
 * the broker under the same lock and posts message 6. A null binder on connect goes to the owner's
 * binding-failure path instead. The client id travels as the first message argument.
 */
package com.norvavel.translate;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class GmsServiceConnection implements ServiceConnection {
    public final GmsClientBase owner;
    public final int clientId;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        GmsClientBase owner = this.owner;
        if (binder == null) {
            GmsClientBase.onBindingFailed(owner);
            return;
        }
        synchronized (owner.serviceBrokerLock) {
            GmsClientBase client = this.owner;
            // Use the local broker when the service runs in this process, otherwise a proxy
            IInterface localBroker = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            client.serviceBroker = localBroker != null && localBroker instanceof GmsServiceBroker
                    ? (GmsServiceBroker) localBroker : new GmsServiceBrokerProxy(binder);
        }
        GmsClientBase client = this.owner;
        int clientId = this.clientId;
        PostInitCallback callback = new PostInitCallback(client, 0);
        Handler handler = client.handler;
        // Sent after the lock is released, so the callback is handled later on the handler's own
        // looper thread.
        handler.sendMessage(handler.obtainMessage(7, clientId, -1, callback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        GmsClientBase owner;
        synchronized (this.owner.serviceBrokerLock) {
            owner = this.owner;
            owner.serviceBroker = null;
        }
        int clientId = this.clientId;
        Handler handler = owner.handler;
        handler.sendMessage(handler.obtainMessage(6, clientId, 1));
    }

    public GmsServiceConnection(GmsClientBase owner, int clientId) {
        this.owner = owner;
        this.clientId = clientId;
    }
}
