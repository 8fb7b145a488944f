package com.norvavel.translate;

/** The logger of ML Kit's model download reports. */
public final class DownloadTelemetry {
    public static final TaggedLogger LOGGER = new TaggedLogger("ModelDownloadLogger");

    private DownloadTelemetry() {
    }
}
