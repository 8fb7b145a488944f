package com.norvavel.translate;

/** Unchecked exception that carries a checked cause on (IoWrapperException wraps an IOException). */
public class WrappingException extends RuntimeException {
    public WrappingException(Throwable cause) {
        super(cause);
    }
}
