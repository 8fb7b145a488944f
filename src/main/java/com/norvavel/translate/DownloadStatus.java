package com.norvavel.translate;

/** ML Kit's ModelDownloadLogEvent.DownloadStatus: where a model download stands when it is logged. */
public enum DownloadStatus {
    UNKNOWN_STATUS,
    FAILED
}
