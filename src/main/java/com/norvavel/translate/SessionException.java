package com.norvavel.translate;

/** The failure of a ProtocolSession operation, which each of its operations declares. */
public class SessionException extends Exception {
    public SessionException(String message) {
        super(message);
    }
}
