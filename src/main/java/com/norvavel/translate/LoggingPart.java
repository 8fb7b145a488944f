/*
 * BaseLogger subclass whose constructor hands the host config to the parent unchanged and may
 * throw TranslationException2.
 */
package com.norvavel.translate;

public final class LoggingPart extends BaseLogger {
    public static final Logger LOGGER = LoggerFactory.getLogger(LoggingPart.class);

    public LoggingPart(HostConfig hostConfig) throws TranslationException2 {
        super(hostConfig);
    }
}
