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
        state.event.status = status;
        DownloadEvent request = this.request;
        String modelId = request.getModelId();
        OptionalValue moduleVersion = modelManager.moduleVersionLazy;
        state.payload = modelManager.createRequest(modelId, moduleVersion.isPresent() ? (String) moduleVersion.get() : Repository.INSTANCE.getVersion(modelManager.moduleName));
        ModelLogger unusedLogger = DownloadTelemetry.LOGGER;
        ModelCategory category = request.getModelType();
        RequestInput clock = this.clock;
        ModelOptionsBuilder optionsBuilder = new ModelOptionsBuilder();
        ModelDetailsBuilder detailsBuilder = new ModelDetailsBuilder();
        detailsBuilder.name = clock.getName();
        detailsBuilder.source = ModelSource.CLOUD;
        detailsBuilder.label = "";
        // Map the model category to the reported model kind
        int ordinal = category.ordinal();
        detailsBuilder.kind = ordinal != 2 ? ordinal != 4 ? ordinal != 5 ? ModelKind.TYPE_UNKNOWN : ModelKind.BASE_DIGITAL_INK : ModelKind.CUSTOM
                : ModelKind.BASE_TRANSLATE;
        optionsBuilder.details = new ModelDetails(detailsBuilder);
        ModelOptions options = new ModelOptions(optionsBuilder);
        ModelTask builder = new ModelTask();
        builder.downloadStatus = request.getDownloadStatus();
        builder.failureStatus = request.getFailureStatus();
        builder.errorCode = (long) request.getErrorCode();
        builder.options = options;
        boolean exactTiming = request.hasExactTiming();
        ModelLogger logger = DownloadTelemetry.LOGGER;
        DownloadTimeStore timeStore = modelManager.clientProvider;
        if (exactTiming) {
            long startTime = timeStore.getStartTime(clock);
            if (startTime == 0L) {
                if (logger.canLog(5)) {
                    logger.warn("Model downloaded without its beginning time recorded.");
                }
            } else {
                long endTime = timeStore.getEndTime(clock);
                if (endTime == 0L) {
                    endTime = SystemClock.elapsedRealtime();
                    timeStore.setEndTime(clock, endTime);
                }
                builder.exactDurationMs = Long.valueOf(endTime - startTime) & 0x7fffffffffffffffL;
            }
        }
        if (request.hasRoughTiming()) {
            long startTime = timeStore.getStartTime(clock);
            if (startTime == 0L) {
                if (logger.canLog(5)) {
                    logger.warn("Model downloaded without its beginning time recorded.");
                }
            } else {
                builder.roughDurationMs = Long.valueOf(SystemClock.elapsedRealtime() - startTime) & 0x7fffffffffffffffL;
            }
        }
        DataSnapshot snapshot = new DataSnapshot(builder);
        state.event.downloadInfo = snapshot;
        modelManager.eventLogger.log(task);
    }
}
