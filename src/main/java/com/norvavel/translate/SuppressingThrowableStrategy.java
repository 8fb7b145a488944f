/*
 * AppUtils strategy that attaches cause to frame through Throwable.addSuppressed.
 */
package com.norvavel.translate;

public final class SuppressingThrowableStrategy extends AppUtils {
    @Override
    public final void addSuppressed(Throwable frame, Throwable cause) {
        frame.addSuppressed(cause);
    }
}
