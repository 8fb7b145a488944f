/*
 * Unchecked Error subclass that carries a message and an underlying cause.
 */
package com.norvavel.translate;

public final class TranslationError extends Error {
    public TranslationError(String message, Throwable cause) {
        super(message, cause);
    }
}
