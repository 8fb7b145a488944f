/*
 * Wraps two predicates as one Predicate. test hands both stored predicates and the value to
 * PredicateUtils.testAnd, while negate, and and or pass this object to the matching PredicateUtils
 * helper, so combinations can nest.
 */
package com.norvavel.translate;

import androidx.core.util.Predicate;

public final class CombinedPredicate<T> implements Predicate<T> {
    public final Predicate<? super T> first;

    public final Predicate<? super T> second;

    /**
     * Both predicates are stored as given, with no null check.
     */
    public CombinedPredicate(Predicate<? super T> p1, Predicate<? super T> p2) {
        this.first = p1;
        this.second = p2;
    }

    @Override
    public final boolean test(T t) {
        return PredicateUtils.testAnd(first, second, t);
    }

    @Override
    public final Predicate<T> negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final Predicate<T> and(Predicate<? super T> other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public final Predicate<T> or(Predicate<? super T> other) {
        return PredicateUtils.or(this, other);
    }
}
