package com.norvavel.translate;

/**
 * ML Kit's language-identification options (LanguageIdentificationOptions) as the bundled
 * identifier's factory takes them; the callers read none of its members.
 */
public final class IdentifierOptions {
}
