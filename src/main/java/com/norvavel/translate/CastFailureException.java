/*
 * Unchecked exception carrying a message and, optionally, the ClassCastException behind it, so
 * callers need not declare it.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

/**
 * This exception throws when cast fails.
 */
public final class CastFailureException extends RuntimeException {

    public CastFailureException(@NonNull String cause, @NonNull ClassCastException throwable) {
        super(cause, throwable);
    }

    public CastFailureException(@NonNull String cause) {
        super(cause);
    }
}
