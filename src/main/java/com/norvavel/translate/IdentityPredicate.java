package com.norvavel.translate;

import androidx.core.util.Predicate;

/**
 * The predicate PredicateUtils.isEqual gives for a null value: true for null alone. kind is the
 * variant its maker asked for; 1, the only one made, is that null test.
 */
public final class IdentityPredicate implements Predicate {
    public final int kind;

    public IdentityPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        return PredicateUtils.isNull(obj);
    }
}
