package com.norvavel.translate;

/** One model download event as ModelDownloadTask logs it (ML Kit's model download event details). */
public abstract class DownloadEvent {
    public abstract String getModelId();

    public abstract ModelType getModelType();

    public abstract DownloadStatus getDownloadStatus();

    public abstract ErrorCode getFailureStatus();

    public abstract int getErrorCode();

    public abstract boolean hasExactTiming();

    public abstract boolean hasRoughTiming();
}
