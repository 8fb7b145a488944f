/*
 * Predicate over Uri objects that keeps one string and delegates each test to
 * IntentSanitizer.Builder.g with the uri and that string. The and, or and negate methods build
 * combined predicates through PredicateUtils.
 */
package com.norvavel.translate;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate<Object> {
    public final String value;

    public UriPredicate(String str) {
        this.value = str;
    }

    @Override
    public Predicate<Object> and(Predicate<? super Object> other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public Predicate<Object> negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate<Object> or(Predicate<? super Object> other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public boolean test(Object obj) {
        // Input that is not a Uri fails here with ClassCastException.
        Uri uri = (Uri) obj;
        String str = this.value;
        return IntentSanitizer.Builder.g(uri, str);
    }
}
