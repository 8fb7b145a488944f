package com.norvavel.translate;

/** Metrics of one request, the message ProtobufEncoderMetrics writes as fields 1 to 5. */
public final class RequestMetrics {
    public long durationMs;
    public int handledErrors;
    public int partiallyHandledErrors;
    public int unhandledErrors;
    public int httpResponseCode;
}
