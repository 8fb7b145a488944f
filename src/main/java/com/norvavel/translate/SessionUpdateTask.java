/*
 * Runnable that marks a session's core as HANDLE_LEAKED and builds a request config from the
 * core's language and a key. It stores that config on the session state, then dispatches the
 * session through the client's request factory.
 */
package com.norvavel.translate;

public final class SessionUpdateTask implements Runnable {
    public final ModuleClient manager;
    public final SessionHolder session;
    public final HandleStatus status;
    public final String key;

    public SessionUpdateTask(ModuleClient manager2, SessionState session2, String key) {
        HandleStatus handleStatus = HandleStatus.HANDLE_LEAKED;
        this.manager = manager2;
        this.session = session2;
        this.status = handleStatus;
        this.key = key;
    }

    @Override
    public final void run() {
        ModuleClient connectionManager = this.manager;
        connectionManager.getClass();
        SessionHolder session2 = this.session;
        // The session is cast to SessionState, so it must be one; the constructor already requires
        // that type.
        SessionState state = (SessionState) session2;
        SessionCore core = state.core;
        core.status = this.status;
        SessionConfig config = core.config;
        String language;
        // A missing config, a null language or an empty language falls back to "NA". Example:
        // language "" leads to createRequest("NA", key).
        if (config == null || (language = config.language) == null || language.isEmpty()) {
            language = "NA";
        }
        state.config = connectionManager.createRequest(language, this.key);
        // The system info is set on the state before dispatch, so the factory sees it.
        connectionManager.requestFactory.dispatchEvent(session2);
    }
}
