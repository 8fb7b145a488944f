package com.norvavel.translate;

/** The ML Kit SDK log event a SessionState carries: its event name and, for downloads, the details. */
public final class SessionCore {
    public HandleStatus status;
    public DataSnapshot downloadInfo;
}
