/*
 * Immutable pair whose equality and hashing tolerate nulls. equals demands the exact same runtime
 * class and compares each side with equals, treating two nulls as equal.
 */
package com.norvavel.translate;

public final class Pair2<A, B> {
    public final A first;

    public final B second;

    /**
     * The parameters are loosely typed and the casts are unchecked, so a value of the wrong type
     * is not caught here; it surfaces only when a caller reads first or second.
     */
    public Pair2(Comparable first, Object second) {
        this.first  = (A) first;
        this.second = (B) second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Pair2 pair = (Pair2) o;
        if (first == null){
            if (pair.first != null){
                return false;
            }
        } else if (!first.equals(pair.first)){
            return false;
        }
        if (second == null){
            if (pair.second != null){
                return false;
            }
        } else if (!second.equals(pair.second)){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (null == first) ? 0 : first.hashCode();
        // A null side hashes as 0. For example, a first hash of 2 and a second hash of 5 give 31 *
        // (2 + 31) + 5 = 1028.
        result = 31 * (result + 31) + ((null == second) ? 0 : second.hashCode());
        return result;
    }
}
