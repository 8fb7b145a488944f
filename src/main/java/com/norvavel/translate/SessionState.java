package com.norvavel.translate;

public final class SessionState implements SessionHolder {
    public final SessionCore core;
    public ConfigPayload config;

    /**
     * config always starts as a new ConfigPayload; ensureLoaded runs on every construction.
     */
    public SessionState(SessionCore sessionCore) {
        this.config = new ConfigPayload();
        this.core = sessionCore;
        WarmUp.warmUp();
    }

    public static SessionState create() {
        return new SessionState(new SessionCore());
    }
}
