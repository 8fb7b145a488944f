/*
 * Static helpers that compare and hash object arrays while ignoring null elements. Null arrays
 * count as empty, so arraysEqual and arrayHash agree: arrays that compare equal also hash the
 * same.
 */
package com.norvavel.translate;

import java.nio.charset.Charset;

public final class EmptyArrays {
    public static final Object SENTINEL;

    static {
        // both charsets are looked up once when the class loads
        Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        SENTINEL = new Object();
    }

    // Compares two arrays element by element, skipping null elements on both sides.
    public static boolean arraysEqual(Object[] lhs, Object[] rhs) {
        int lhsLength = lhs == null ? 0 : lhs.length;
        int rhsLength = rhs == null ? 0 : rhs.length;
        int rhsIndex = 0;

        // Each pass skips nulls on the left one per iteration, then all leading nulls on the
        // right, then compares one non-null pair. For example, [a, null, b] and [null, a, b] are
        // equal.
        int lhsIndex = 0;
        while (true) {
            if (lhsIndex < lhsLength && lhs[lhsIndex] == null) {
                ++lhsIndex;
                continue;
            }
            while (rhsIndex < rhsLength && rhs[rhsIndex] == null) {
                ++rhsIndex;
            }
            boolean lhsDone = lhsIndex >= lhsLength;
            boolean rhsDone = rhsIndex >= rhsLength;
            if (lhsDone) {
                if (!rhsDone) return false;
                return true;
            }
            // At this point the left side has an element, so this returns false when the right
            // side has run out, as with [a] against [] or [null].
            if (!(lhsDone == rhsDone)) return false;
            if (!lhs[lhsIndex].equals(rhs[rhsIndex])) {
                return false;
            }
            ++lhsIndex;
            ++rhsIndex;
        }
    }

    /**
     * Null elements add nothing, so [x, null] and [null, x] both hash to x.hashCode(), and [null]
     * hashes to 0, like an empty array.
     */
    public static int arrayHash(Object[] array) {
        int length = array == null ? 0 : array.length;
        int hash = 0;
        for (int i = 0; i < length; ++i) {
            Object element = array[i];
            if (element == null) continue;
            hash = hash * 31 + element.hashCode();
        }
        return hash;
    }
}
