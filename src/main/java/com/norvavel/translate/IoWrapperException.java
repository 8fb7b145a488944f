/*
 * Adapts an IOException into a WrappingException by passing it to the superclass constructor.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class IoWrapperException extends WrappingException {
    public IoWrapperException(IOException iOException) {
        super(iOException);
    }
}
