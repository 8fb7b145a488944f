/*
 * Turns the boolean outcome of a model operation into a log record for the shared logging
 * executor. onResult passes the boolean into a ModelStatusBuilder's instance, puts the built value
 * into a LogEventBuilder's instance and submits a LogEventTask with the service's logger.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_translate.l1;
import com.google.android.gms.internal.mlkit_translate.q1;

/**
 * Model status callback, status change log data collection.
 */
public final class ModelStatusCallback implements Listener {
    public final ModelStatusService service;

    public ModelStatusCallback(ModelStatusService service) {
        this.service = service;
    }

    @Override
    public final void onResult(LoadResult result) {
        ModelStatusService snapshot = this.service;
        // Unboxing requires a non-null Boolean result: null throws NullPointerException, and any
        // other type throws ClassCastException.
        boolean success = (Boolean) result.getResult();

        LogEventBuilder modelRecord = l1.o();
        ModelStatusBuilder subResult = q1.n();
        // When a builder has already been built, copyOnWrite runs and isBuilt is cleared before
        // its instance is edited; the same check comes before each of the three edits.
        if (subResult.isBuilt) {
            subResult.copyOnWrite();
            subResult.isBuilt = false;
        }
        q1.p((q1) subResult.instance);
        if (subResult.isBuilt) {
            subResult.copyOnWrite();
            subResult.isBuilt = false;
        }
        q1.q((q1) subResult.instance, success);
        q1 subSnapshot = (q1) subResult.build();
        if (modelRecord.isBuilt) {
            modelRecord.copyOnWrite();
            modelRecord.isBuilt = false;
        }
        l1.w((l1) modelRecord.instance, subSnapshot);

        EventLogger logger = snapshot.logger;
        LoggingExecutor.INSTANCE.execute(new LogEventTask(logger, modelRecord, 99));
    }
}
