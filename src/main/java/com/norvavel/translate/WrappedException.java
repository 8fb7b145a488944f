/*
 * Unchecked exception that carries a checked Exception as its cause.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

public final class WrappedException extends RuntimeException {
    public WrappedException(@NonNull Exception exc) {
        super(exc);
    }
}
