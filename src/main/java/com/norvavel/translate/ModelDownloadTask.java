/*
 * Runnable that reports a model download event. It sets the session status to MODEL_DOWNLOAD,
 * attaches a request built from the model id and module version, and describes the model in a
 * ModelDetails with a cloud source and a kind taken from its type. A TimingRecord gathers the
 * request's statuses and error code, and, when the request asks for them, durations measured from
 * the start time stored under the clock key. The record is saved on the session, which is then
 * dispatched.
 */
package com.norvavel.translate;

import android.os.SystemClock;

public final class ModelDownloadTask implements Runnable {
    public final ModuleClient modelManager;
    public final SessionHolder task;
    public final DownloadEvent request;
    public final RequestInput clock;

    public ModelDownloadTask(ModuleClient modelManager, SessionState task, ModelDownloadEvent request, RequestInput clock) {
        this.modelManager = modelManager;
        this.task = task;
        this.request = request;
        this.clock = clock;
    }

    @Override
    public final void run() {
        ModuleClient modelManager = this.modelManager;
        modelManager.getClass();
        HandleStatus status = HandleStatus.MODEL_DOWNLOAD;
        SessionHolder task = this.task;
        SessionState state = (SessionState) task;
        state.core.status = status;
        DownloadEvent request = this.request;
        String modelId = request.getModelId();
        LazyValue moduleVersion = modelManager.moduleVersionLazy;
        // The module version comes from the lazy value when present, otherwise from the repository
        // entry for the module's name.
        state.config = modelManager.createRequest(modelId, moduleVersion.isPresent() ? (String) moduleVersion.get() : Repository.instance.getVersion(modelManager.moduleName));
        TaggedLogger unusedLogger = DownloadTelemetry.LOGGER;
        ModelType category = request.getModelType();
        RequestInput clock = this.clock;
        ValueHolder8 optionsBuilder = new ValueHolder8();
        ModelDetailsBuilder detailsBuilder = new ModelDetailsBuilder();
        detailsBuilder.name = clock.getName();
        detailsBuilder.source = ModelDetails.Source.CLOUD;
        detailsBuilder.label = "";
        // Map the model category to the reported model kind
        int ordinal = category.ordinal();
        // Chosen by ModelType ordinal: 2 gives BASE_TRANSLATE, 4 gives CUSTOM, 5 gives
        // BASE_DIGITAL_INK and any other value gives TYPE_UNKNOWN. Reordering the ModelType
        // constants therefore changes the result.
        detailsBuilder.kind = ordinal != 2 ? ordinal != 4 ? ordinal != 5 ? ModelKind.TYPE_UNKNOWN : ModelKind.BASE_DIGITAL_INK : ModelKind.CUSTOM
                : ModelKind.BASE_TRANSLATE;
        optionsBuilder.value = new ModelDetails(detailsBuilder);
        ModelDetailsHolder options = new ModelDetailsHolder(optionsBuilder);
        TimingRecord builder = new TimingRecord();
        builder.target = request.getDownloadStatus();
        builder.state = request.getFailureStatus();
        builder.startTime = (long) request.getErrorCode();
        builder.source = options;
        boolean exactTiming = request.hasExactTiming();
        TaggedLogger logger = DownloadTelemetry.LOGGER;
        ClientProvider timeStore = modelManager.clientProvider;
        // A start time of 0 means none was recorded for this key. In that case only a level-5 log
        // is written and endTime stays unset.
        if (exactTiming) {
            long startTime = timeStore.getStartTime(clock);
            if (startTime == 0L) {
                if (logger.isLoggable(5)) {
                    logger.log("Model downloaded without its beginning time recorded.");
                }
            } else {
                long endTime = timeStore.getEndTime(clock);
                // The first report stores the current time as the end time, so later reports for
                // the same key reuse it and yield the same duration.
                if (endTime == 0L) {
                    endTime = SystemClock.elapsedRealtime();
                    timeStore.setEndTime(clock, endTime);
                }
                // The mask clears the sign bit, so the value is never negative; for example, start
                // 1000 and end 4000 give 3000.
                builder.endTime = Long.valueOf(endTime - startTime) & 0x7fffffffffffffffL;
            }
        }
        if (request.hasRoughTiming()) {
            long startTime = timeStore.getStartTime(clock);
            if (startTime == 0L) {
                if (logger.isLoggable(5)) {
                    logger.log("Model downloaded without its beginning time recorded.");
                }
            } else {
                // Unlike the exact path, this measures up to the current time and stores nothing;
                // for example, start 1000 read at 2500 gives 1500.
                builder.duration = Long.valueOf(SystemClock.elapsedRealtime() - startTime) & 0x7fffffffffffffffL;
            }
        }
        state.core.downloadInfo = new DataSnapshot(builder);
        modelManager.requestFactory.dispatchEvent(task);
    }
}
