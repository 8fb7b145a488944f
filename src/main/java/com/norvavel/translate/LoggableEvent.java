package com.norvavel.translate;

/** An ML Kit log event as the logging listeners receive it: its bytes for a Firelog event type. */
public interface LoggableEvent {
    byte[] toBytes(int eventType);
}
