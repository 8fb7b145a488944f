/*
 * Creates ML Kit's bundled ThickLanguageIdentifier for a context and ignores the identifier
 * options; release does nothing.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier;

public final class ThickLanguageIdentifierFactory implements LanguageIdentifierCreator {
    @Override
    @NonNull
    public final ThickLanguageIdentifier createIdentifier(@NonNull Context context, @NonNull IdentifierOptions identifierOptions) {
        // Builds a new identifier on every call; nothing is cached between calls.
        return new ThickLanguageIdentifier(context);
    }

    @Override
    public final void release() {
    }
}
