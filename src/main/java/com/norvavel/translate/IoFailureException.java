/*
 * IOException subclass that carries only the message passed to its constructor.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class IoFailureException extends IOException {
    public IoFailureException(String message) {
        super(message);
    }
}
