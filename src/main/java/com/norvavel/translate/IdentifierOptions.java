package com.norvavel.translate;

/**
 * ML Kit's language-identification options (LanguageIdentificationOptions) as the bundled
 * identifier's factory takes them: the lowest confidence a language must reach to be returned.
 */
public final class IdentifierOptions {
    /** The options identifiers are created with unless set: confidence 0.5. */
    public static final IdentifierOptions DEFAULT = new IdentifierOptions(0.5f);

    public final float confidenceThreshold;

    public IdentifierOptions(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }
}
