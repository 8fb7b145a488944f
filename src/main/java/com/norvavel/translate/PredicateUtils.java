/*
 * Static helpers that build and evaluate androidx Predicates: and, or, negation, equality and null
 * tests.
 */
package com.norvavel.translate;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateUtils<T> {
    @SuppressLint("MissingNullability")
    public static Predicate and(Predicate predicate, @SuppressLint("MissingNullability") Predicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new CombinedPredicate(predicate, predicate2);
    }

    @SuppressLint("MissingNullability")
    public static Predicate or(Predicate predicate, @SuppressLint("MissingNullability") Predicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new ComposedPredicate(predicate, predicate2);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object obj) {
        // A null target selects IdentityPredicate, so equals is never called on null.
        return obj == null ? new IdentityPredicate(1) : new EqualPredicate(obj);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // Unlike negate below, this uses the predicate's own negate method.
        return (Predicate<T>) predicate.negate();
    }

    @SuppressLint("MissingNullability")
    public static Predicate negate(Predicate predicate) {
        return new NegatedPredicate(predicate, 1);
    }

    public static boolean testAnd(Predicate predicate, Predicate predicate2, Object obj) {
        // Short-circuits: the second predicate is not tested when the first fails; testOr likewise
        // skips the second when the first passes.
        return predicate.test(obj) && predicate2.test(obj);
    }

    public static boolean testNot(Predicate predicate, Object obj) {
        return !predicate.test(obj);
    }

    public static boolean testOr(Predicate predicate, Predicate predicate2, Object obj) {
        return predicate.test(obj) || predicate2.test(obj);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean equalTo(Object obj, Object obj2) {
        // The first argument must be non-null, or equals throws NullPointerException.
        return obj.equals(obj2);
    }
}
