package com.norvavel.translate;

/**
 * The ML Kit translate component that AndroidIdProvider.convert2 builds from the container: the
 * translate logger (SessionManager), the translate model cache and the clock. No file in the tree
 * asks the container for it yet, so only its parts are known.
 */
public final class SessionReporter {
    public final SessionManager sessionManager;
    public final CachedTransportFactory transportFactory;
    public final ClockSource clock;

    public SessionReporter(SessionManager sessionManager, CachedTransportFactory transportFactory, ClockSource clock) {
        this.sessionManager = sessionManager;
        this.transportFactory = transportFactory;
        this.clock = clock;
    }
}
