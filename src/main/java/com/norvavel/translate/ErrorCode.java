package com.norvavel.translate;

/** ML Kit's ModelDownloadLogEvent.ErrorCode: why a model download failed (NO_ERROR when it did not). */
public enum ErrorCode {
    NO_ERROR,
    DOWNLOAD_FAILED
}
