package com.norvavel.translate;

/** ML Kit's SDK log event names as the logging copies set them on a SessionCore. */
public enum HandleStatus {
    UNKNOWN_EVENT,
    MODEL_DOWNLOAD,
    HANDLE_LEAKED,
    ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE
}
