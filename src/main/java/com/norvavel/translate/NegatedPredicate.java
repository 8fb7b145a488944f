package com.norvavel.translate;

import androidx.core.util.Predicate;

/**
 * The predicate PredicateUtils.negate gives: true where the wrapped one is false. kind is the
 * variant its maker asked for; 1, the only one made, is that negation.
 */
public final class NegatedPredicate implements Predicate {
    public final Predicate predicate;
    public final int kind;

    public NegatedPredicate(Predicate predicate, int kind) {
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        return PredicateUtils.testNot(this.predicate, obj);
    }
}
