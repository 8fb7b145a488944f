package com.norvavel.translate;

/**
 * Builder of a ModelDownloadEvent (ModuleClient's download reports). newBuilder starts from the
 * defaults: model id "NA", UNKNOWN type, UNKNOWN_STATUS, NO_ERROR, error code 0, no timing.
 * bitField marks the required values set: 1 optedIn (exact timing), 2 roughTiming, 4 snippet.
 */
public final class ConfigPayloadFactory {
    public String modelId;
    public ModelType modelType;
    public DownloadStatus eventType;
    public ErrorCode errorLog;
    public boolean optedIn;
    public boolean roughTiming;
    public int snippet;
    public int bitField;

    public static ConfigPayloadFactory newBuilder() {
        ConfigPayloadFactory builder = new ConfigPayloadFactory();
        builder.modelId = "NA";
        builder.modelType = ModelType.UNKNOWN;
        builder.eventType = DownloadStatus.UNKNOWN_STATUS;
        builder.errorLog = ErrorCode.NO_ERROR;
        builder.bitField = 7;
        return builder;
    }

    public ConfigPayloadFactory setHeaderValue(ModelType modelType) {
        if (modelType == null) {
            throw new NullPointerException("Null modelType");
        }
        this.modelType = modelType;
        return this;
    }

    public ModelDownloadEvent build() {
        if (bitField != 7 || modelId == null || modelType == null || eventType == null || errorLog == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new ModelDownloadEvent(this);
    }
}
