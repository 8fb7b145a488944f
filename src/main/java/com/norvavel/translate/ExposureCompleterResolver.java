/*
 * Resolver for CallbackToFutureAdapter that captures an ExposureControl and an operation id; when
 * the adapter supplies its completer, attachCompleter hands the id, control and completer to
 * ExposureControl.a and returns that result, which the adapter uses as the future's debug tag.
 */
package com.norvavel.translate;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExposureCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final ExposureControl exposureControl;
    public final int operationId;

    public ExposureCompleterResolver(ExposureControl exposureControl, int operationId) {
        this.exposureControl = exposureControl;
        this.operationId = operationId;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ExposureControl exposureControl = this.exposureControl;
        return ExposureControl.a(operationId, exposureControl, completer);
    }
}
