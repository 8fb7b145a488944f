/*
 * IOException raised while parsing protocol messages. Static factories cover three failures: input
 * ending inside a field, a general parse failure, and invalid UTF-8.
 */
package com.norvavel.translate;

import java.io.IOException;

/**
 * Thrown when a protocol message being parsed is invalid.
 */
public class ProtocolParseException extends IOException {

    public static final int DEFAULT_CODE = 0;

    public ProtocolParseException(final String description) {
        super(description);
    }

    /**
     * The factories return the exception instead of throwing it, so callers write throw with the
     * result.
     */
    public static ProtocolParseException truncatedInputError() {
        return new ProtocolParseException(
                "While parsing a protocol message, the input ended unexpectedly "
                        + "in the middle of a field.  This could mean either that the "
                        + "input has been truncated or that an embedded message "
                        + "misreported its own length.");
    }

    public static ProtocolParseException parseFailure() {
        return new ProtocolParseException("Failed to parse the message.");
    }

    public static ProtocolParseException invalidUtf8Error() {
        return new ProtocolParseException("Protocol message had invalid UTF-8.");
    }
}
