package com.norvavel.translate;

/**
 * Adds no state. Both constructors pass straight to ConfigException2, and the cause must be a
 * StringException rather than any Throwable.
 */
public final class TranslationException2 extends ConfigException2 {

    /**
     * Constructs a new {@link TranslationException2} with the specified detail message.
     *
     * @param detailMessage The detail message for this exception.
     */
    public TranslationException2(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Constructs a new {@link TranslationException2} with the specified detail message and cause.
     *
     * @param detailMessage The detail message for this exception.
     * @param cause         The cause of this exception.
     */
    public TranslationException2(String detailMessage, StringException cause) {
        super(detailMessage, cause);
    }
}
