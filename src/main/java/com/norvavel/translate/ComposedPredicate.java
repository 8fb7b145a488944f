/*
 * Combines two predicates: test passes both of them and the tested object to
 * PredicateUtils.testOr, while and, or and negate wrap this composite through PredicateUtils.
 */
package com.norvavel.translate;

import androidx.core.util.Predicate;

public final class ComposedPredicate implements Predicate {
    /**
     * Both predicates are fixed at construction and are read on each call to test.
     */
    public final Predicate first;
    public final Predicate second;

    public ComposedPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public final boolean test(Object object) {
        return PredicateUtils.testOr(this.first, this.second, object);
    }
}
