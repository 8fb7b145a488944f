/*
 * Runs one remote call through doExecute and reports any failure to the shared completer. Remote
 * exceptions are converted to a Status and wrapped in a StatusException, while runtime exceptions
 * are passed to completer.trySetException unchanged. A DeadObjectException also fails the task but
 * is then rethrown, so the caller of run learns that the remote side is gone.
 */
package com.norvavel.translate;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallHandler extends FeatureChecker
{
    /**
     * Receives every failure reported by this handler.
     */
    public final TaskCompletionSource completer;

    public ApiCallHandler(int p, TaskCompletionSource completer)
    {
        super(p);
        this.completer = completer;
    }

    @Override
    public final void setFailedStatus(@NonNull Status status)
    {
        StatusException exception = new StatusException(status);
        completer.trySetException(exception);
    }

    @Override
    public final void setFailedException(@NonNull RuntimeException e)
    {
        completer.trySetException(e);
    }

    @Override
    public final void run(ClientContext clientContext) throws DeadObjectException
    {
        // DeadObjectException is a subclass of RemoteException, so its catch block must come first
        // or Java rejects the later block.
        try
        {
            doExecute(clientContext);
        }
        catch(DeadObjectException e)
        {
            setFailedStatus(StatusConverter.fromException(e));
            // Rethrown after failing the task, so the caller can react to the lost remote process.
            throw e;
        }
        catch(RemoteException e2)
        {
            // Other remote failures end here and are not rethrown.
            setFailedStatus(StatusConverter.fromException(e2));
        }
        catch(RuntimeException e3)
        {
            // Runtime exceptions reach the task as they are, without a StatusException wrapper.
            completer.trySetException(e3);
        }
    }

    public abstract void doExecute(ClientContext clientContext) throws RemoteException;
}
