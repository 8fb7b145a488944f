/*
 * Picks a growth size for builder arrays: half again plus one, or a doubled power of two when that
 * falls short.
 */
package com.norvavel.translate;

/** Guava's ImmutableCollection.Builder.expandedCapacity: the next array size for a growing builder. */
public final class ArraySizing {
    private ArraySizing() {
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            // E.g. old 4, min 20: 7 is too small, highestOneBit(19) is 16, shifted gives 32.
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // An overflowed, negative size becomes Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
