/*
 * An androidx Predicate whose test delegates to IntentSanitizer.Builder.f. and, or and negate pass
 * this instance to the matching PredicateUtils method to build combined predicates.
 */
package com.norvavel.translate;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {

    @Override
    public final boolean test(final Object value) {
        return IntentSanitizer.Builder.f(value);
    }

    @Override
    public final Predicate and(final Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final Predicate or(final Predicate other) {
        return PredicateUtils.or(this, other);
    }
}
