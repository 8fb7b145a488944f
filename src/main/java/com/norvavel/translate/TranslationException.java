/*
 * Checked exception that carries only a message, with no cause attached.
 */
package com.norvavel.translate;

public final class TranslationException extends Exception {
    public TranslationException(String message) {
        super(message);
    }

}
