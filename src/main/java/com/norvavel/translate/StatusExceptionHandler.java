/*
 * Wraps one API call so it can run against a connected client and report failures as Status
 * values. run hands the connection's client to the call and turns remote exceptions into status
 * code 8. Runtime exceptions become code 10 through reportException. A DeadObjectException is
 * reported and then rethrown. track records the call and its flag in the notifier's pendingResults
 * and sets up a PendingResultRemover for when the call completes.
 */
package com.norvavel.translate;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * Runs a call on the client and turns its exceptions into failed statuses.
 */
public final class StatusExceptionHandler extends ClientCall {
    public final com.google.android.gms.common.api.internal.a implementation;

    public StatusExceptionHandler(ClearcutLogRequest clearcutLogRequest) {
        super(2);
        implementation = clearcutLogRequest;
    }

    @Override
    public final void reportException(@NonNull RuntimeException runtimeException) {
        // Code 10 carries the exception's simple class name and its localized message.
        Status status = new Status(10, TextJoiner.concat(runtimeException.getClass().getSimpleName(), ": ", runtimeException.getLocalizedMessage()), null, null);
        try {
            // An IllegalStateException from h is swallowed, so reporting does not pass it on to
            // the caller.
            implementation.h(status);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final void run(ClientConnection connection) throws DeadObjectException {
        try {
            com.google.android.gms.common.api.internal.a apiCall = implementation;
            ApiSpec.Client client = connection.client;
            apiCall.getClass();

            try {
                apiCall.g((ApiSpec.Client) client);
            } catch (DeadObjectException deadObjectException) {
                Status deadStatus = new Status(8, deadObjectException.getLocalizedMessage(), null, null);
                apiCall.h(deadStatus);
                throw deadObjectException;
            } catch (RemoteException remoteException) {
                Status remoteStatus = new Status(8, remoteException.getLocalizedMessage(), null, null);
                apiCall.h(remoteStatus);
            }
        } catch (RuntimeException runtimeException) {
            reportException(runtimeException);
        }

    }

    @Override
    public final void track(@NonNull PendingResultNotifier notifier, boolean flag) {
        com.google.android.gms.common.api.internal.a apiCall = implementation;
        Boolean boxedFlag = flag;
        // The call object is the key, so tracking the same call twice replaces its earlier flag.
        notifier.pendingResults.put(apiCall, boxedFlag);
        PendingResultRemover remover = new PendingResultRemover(notifier, apiCall);
        apiCall.getClass();
        // The completion check and the add share the lock on a_7. When c() is already true, the
        // remover runs at once instead of being queued.
        synchronized(apiCall.a_7) {
            if (apiCall.c()) {
                remover.onComplete();
            } else {
                apiCall.a_9.add(remover);
            }
        }
    }

    @Override
    public final void reportFailure(@NonNull Status status) {
        try {
            // Like reportException, this swallows an IllegalStateException from h.
            implementation.h(status);
        } catch (IllegalStateException ignored) {
        }
    }
}
