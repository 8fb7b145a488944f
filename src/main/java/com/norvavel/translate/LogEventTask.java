package com.norvavel.translate;

/**
 * Hands one log event to the ML Kit logger's listeners off the calling thread (the logger's
 * background send): the event gets its name and the library version first.
 */
public final class LogEventTask implements Runnable {
    public final VisionDynamiteLoader logger;
    public final EventPayload payload;
    public final HandleStatus eventName;
    public final String version;
    public final int kind;

    public LogEventTask(VisionDynamiteLoader logger, EventPayload payload, HandleStatus eventName, String version, int kind) {
        this.logger = logger;
        this.payload = payload;
        this.eventName = eventName;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public void run() {
        payload.eventName = eventName;
        payload.version = version;
        logger.listener.dispatchEvent(payload);
    }
}
