package com.norvavel.translate;

/** The SessionException ProtocolSession.fail throws, carrying its message. */
public class SessionFailureException extends SessionException {
    public SessionFailureException(String message) {
        super(message);
    }
}
