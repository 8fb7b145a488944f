/*
 * Loading this class looks up its named Logger and sets version to 0.
 */
package com.norvavel.translate;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final int version;

    static {
        version = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
