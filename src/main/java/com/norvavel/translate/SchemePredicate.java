/*
 * Uri predicate bound to one scheme string; test hands the uri and the stored scheme to
 * IntentSanitizer.Builder.n and returns its answer.
 */
package com.norvavel.translate;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SchemePredicate implements Predicate<Uri> {
    public final String mScheme;

    public SchemePredicate(String scheme) {
        mScheme = scheme;
    }

    @Override
    public final boolean test(Uri uri) {
        return IntentSanitizer.Builder.n(uri, mScheme);
    }
}
