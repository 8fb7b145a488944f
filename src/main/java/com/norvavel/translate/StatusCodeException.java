/*
 * Checked exception carrying only an integer status code, with no message or cause.
 */
package com.norvavel.translate;

public final class StatusCodeException extends Exception {

    public final int statusCode;

    public StatusCodeException(int statusCode) {
        this.statusCode = statusCode;
    }
}
