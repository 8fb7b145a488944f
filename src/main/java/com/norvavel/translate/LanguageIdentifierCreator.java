/*
 * Contract for building a ThickLanguageIdentifier from a context and IdentifierOptions, with a
 * separate release call.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier;

public interface LanguageIdentifierCreator {
    @NonNull
    ThickLanguageIdentifier createIdentifier(@NonNull Context context, @NonNull IdentifierOptions identifierOptions);

    void release();
}
