/*
 * Exception for a failed fetch: the no-argument form carries a fixed message about a null Firebase
 * instance id, the other wraps a given message and cause.
 */
package com.norvavel.translate;

public final class FirebaseInstanceIdException extends TranslateException {
    public FirebaseInstanceIdException() {
        super("Fetch failed: Firebase instance id is null.");
    }

    public FirebaseInstanceIdException(String message, Exception cause) {
        super(message, cause);
    }
}
