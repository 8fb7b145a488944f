/*
 * Predicate that casts each tested value to a ComponentName and leaves the verdict to
 * IntentSanitizer.Builder.o. The and, or and negate methods combine it with other predicates
 * through PredicateUtils.
 */
package com.norvavel.translate;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNameFilter implements Predicate {
    public ComponentNameFilter() {
        super();
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public boolean test(Object value) {
        // A value that is not a ComponentName throws ClassCastException here.
        return IntentSanitizer.Builder.o((ComponentName) value);
    }
}
