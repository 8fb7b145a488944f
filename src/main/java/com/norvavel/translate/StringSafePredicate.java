/*
 * A predicate whose test casts its argument to String and delegates to IntentSanitizer.Builder.e.
 * and, or and negate build combined predicates through PredicateUtils.
 */
package com.norvavel.translate;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringSafePredicate implements Predicate {
    @Override
    public final Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public final boolean test(Object t) {
        // A non-String argument throws ClassCastException.
        return IntentSanitizer.Builder.e((String) t);
    }
}
