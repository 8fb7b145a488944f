/*
 * An unchecked wrapper that carries another throwable as its cause, under a fixed message.
 */
package com.norvavel.translate;

public final class GlideRuntimeException extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    public GlideRuntimeException(Throwable th) {
        super("Unexpected exception thrown by non-Glide code", th);
    }
}
