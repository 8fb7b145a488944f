package com.norvavel.translate;

/** One ML Kit SDK log event on its way to the logger (SessionState is the one kind). */
public interface SessionHolder extends LoggableEvent {
}
