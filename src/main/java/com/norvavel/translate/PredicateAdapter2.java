/*
 * Two-mode androidx Predicate whose kind field decides what test does with the stored value. Kind
 * 0 passes the tested Uri and the stored String to IntentSanitizer.Builder.k. Any other kind
 * treats the stored value as a java.util.function.Predicate and applies it to a ClipData.Item. The
 * and, or and negate combinators delegate to PredicateUtils.
 */
package com.norvavel.translate;

import android.content.ClipData;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateAdapter2 implements Predicate {
    public final int kind;
    public final Object value;

    public PredicateAdapter2(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // Both branches make the same call, so composing predicates behaves the same for every
        // kind.
        switch (this.kind) {
            case 0:
                return PredicateUtils.and(this, predicate);
            default:
                return PredicateUtils.and(this, predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return PredicateUtils.negate(this);
            default:
                return PredicateUtils.negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return PredicateUtils.or(this, predicate);
            default:
                return PredicateUtils.or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.value;
        switch (i) {
            case 0:
                // The casts fail with ClassCastException if the argument is not a Uri or the
                // stored value is not a String.
                return IntentSanitizer.Builder.k((Uri) obj, (String) obj2);
            default:
                // For kinds other than 0, the stored value must be a java.util.function.Predicate
                // and the argument a ClipData.Item.
                return ((java.util.function.Predicate) obj2).test((ClipData.Item) obj);
        }
    }
}
