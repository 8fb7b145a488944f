/*
 * Implements the androidx Predicate with behaviour chosen by an integer type. Type 0 tests a Uri
 * through IntentSanitizer.Builder.b, and every other type tests whether the object is null through
 * PredicateUtils.isNull. and, negate and or delegate to PredicateUtils the same way for all types,
 * so only test differs between instances.
 */
package com.norvavel.translate;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateWrapper implements Predicate {
    /**
     * Any value other than 0, such as 1 or -5, selects the null check in test.
     */
    public final int type;

    public PredicateWrapper(int i) {
        this.type = i;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.type) {
            case 0:
                // Both branches combine the same way, so the type does not change the result of
                // and.
                return PredicateUtils.and(this, predicate);
            default:
                return PredicateUtils.and(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        switch (this.type) {
            case 0:
                return PredicateUtils.negate(this);
            default:
                return PredicateUtils.negate(this);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.type) {
            case 0:
                return PredicateUtils.or(this, predicate);
            default:
                return PredicateUtils.or(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                // The object must be a Uri here; any other non-null type makes the cast throw
                // ClassCastException.
                return IntentSanitizer.Builder.b((Uri) obj);
            default:
                return PredicateUtils.isNull(obj);
        }
    }
}
