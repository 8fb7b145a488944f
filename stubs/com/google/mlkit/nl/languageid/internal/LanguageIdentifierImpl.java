// Stand-in for the unserved ML Kit internal com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl (not the real SDK).
package com.google.mlkit.nl.languageid.internal;

public class LanguageIdentifierImpl {
    /** The factory of language identifiers: the identifier engine and the resolver it runs on. */
    public static final class a {
        public final Object identifier;
        public final Object resolver;

        public a(Object identifier, Object resolver) {
            this.identifier = identifier;
            this.resolver = resolver;
        }
    }
}
