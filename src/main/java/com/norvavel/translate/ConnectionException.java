package com.norvavel.translate;

/** The failure a ConnectionListener callback may throw. */
public class ConnectionException extends StreamException {
}
