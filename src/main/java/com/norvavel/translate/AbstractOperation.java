/*
 * Base for operations built on a SerialExecutor, whose subclasses turn a ServiceRequest into an
 * ImageDataWrapper on a worker thread or throw FetchException.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public abstract class AbstractOperation<T, S> extends AsyncOperation {
    public AbstractOperation(@NonNull SerialExecutor serialExecutor) {
        super(serialExecutor);
    }

    @NonNull
    @WorkerThread
    public abstract ImageDataWrapper process(@NonNull ServiceRequest serviceRequest) throws FetchException;
}
