/*
 * Holds a fixed snapshot of a ConfigPayloadFactory's values, taken at construction; each getter
 * returns its stored field unchanged.
 */
package com.norvavel.translate;

/** The DownloadEvent a ConfigPayloadFactory builds: its values as they were set. */
public final class ModelDownloadEvent extends DownloadEvent {
    public final String modelId;
    public final ModelType modelType;
    public final DownloadStatus downloadStatus;
    public final ErrorCode failureStatus;
    public final int errorCode;
    public final boolean exactTiming;
    public final boolean roughTiming;

    /**
     * Builder and event names differ: eventType becomes downloadStatus, errorLog becomes
     * failureStatus, snippet becomes errorCode and optedIn becomes exactTiming. Only modelId,
     * modelType and roughTiming keep their names.
     */
    public ModelDownloadEvent(ConfigPayloadFactory builder) {
        this.modelId = builder.modelId;
        this.modelType = builder.modelType;
        this.downloadStatus = builder.eventType;
        this.failureStatus = builder.errorLog;
        this.errorCode = builder.snippet;
        this.exactTiming = builder.optedIn;
        this.roughTiming = builder.roughTiming;
    }

    @Override
    public String getModelId() {
        return modelId;
    }

    @Override
    public ModelType getModelType() {
        return modelType;
    }

    @Override
    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    @Override
    public ErrorCode getFailureStatus() {
        return failureStatus;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public boolean hasExactTiming() {
        return exactTiming;
    }

    @Override
    public boolean hasRoughTiming() {
        return roughTiming;
    }
}
