package com.norvavel.translate;

import androidx.core.util.Predicate;

/**
 * The predicate PredicateUtils.isEqual gives for a value: true for whatever equals it.
 */
public final class EqualPredicate implements Predicate {
    public final Object value;

    public EqualPredicate(Object value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        return PredicateUtils.equalTo(this.value, obj);
    }
}
