/*
 * Base for a callback that, when bound, reports a connection outcome to its ServiceClient. The
 * error code and extras given at construction decide which ConnectionResult is delivered through
 * the subclass's onResult. Subclasses supply hasResolution and onResult, and unbinding does
 * nothing.
 */
package com.norvavel.translate;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionCallbackTask extends Subscription {
    public final int errorCode;
    @Nullable
    public final Bundle extras;
    public final ServiceClient client;

    @BinderThread
    public ConnectionCallbackTask(ServiceClient serviceClient, int i, @Nullable Bundle bundle) {
        super(serviceClient, Boolean.TRUE);
        this.client = serviceClient;
        this.errorCode = i;
        this.extras = bundle;
    }

    public abstract boolean hasResolution();

    public abstract void onResult(ConnectionResult connectionResult);

    @Override
    public final void onUnbind() {
    }

    @Override
    public final void onBind() {
        // With code 0, hasResolution decides the outcome. If it returns false, the client state is
        // set to 1 and a ConnectionResult with code 8 is delivered. Otherwise nothing is reported
        // here.
        if (this.errorCode == 0) {
            if (!hasResolution()) {
                this.client.setConnectionState(null, 1);
                onResult(new ConnectionResult(8, null));
            }
            return;
        }
        // Any nonzero code also sets state 1 and passes that code on. The PendingIntent is read
        // from the "pendingIntent" extra when extras are present.
        this.client.setConnectionState(null, 1);
        onResult(new ConnectionResult(this.errorCode, this.extras != null ? (PendingIntent) this.extras.getParcelable("pendingIntent") : null));
    }
}
