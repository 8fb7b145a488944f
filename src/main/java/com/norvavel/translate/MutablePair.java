/*
 * Mutable two-value holder with both values nullable, whose equality, hash and text form derive
 * from those values.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class MutablePair<T> {

    @Nullable
    public T first;

    @Nullable
    public T second;

    // Compares against androidx Pair instances, not against other MutablePairs
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    @Override
    public final int hashCode() {
        // Null values hash as 0 and the two hashes are XORed, e.g. 6 and 3 give 5, so swapping
        // first and second keeps the hash.
        T f = this.first;
        int iHashCode = 0;
        int iHashCode2 = f == null ? 0 : f.hashCode();
        T s = this.second;
        if (s != null) {
            iHashCode = s.hashCode();
        }
        return iHashCode2 ^ iHashCode;
    }

    @Override
    public final String toString() {
        // Prints as Pair{first second}, with a null value shown as null.
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
