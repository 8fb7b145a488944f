package com.norvavel.translate;

/**
 * Guava's index checks (Preconditions.checkElementIndex/checkPositionIndex/checkPositionIndexes)
 * under the names the ImmutableList copies call them by.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** An element index must lie in [0, size). */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static int check(int index, int size) {
        return checkElementIndex(index, size);
    }

    /** A position (a gap between elements) must lie in [0, size]. */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    public static int checkPosition(int index, int size) {
        return checkPositionIndex(index, size);
    }

    /** start and end must be positions with start <= end. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") must be in [0, " + size + "]");
        }
    }

    public static void checkPositionRange(int start, int end, int size) {
        checkPositionIndexes(start, end, size);
    }

    public static void checkRange(int start, int end, int size) {
        checkPositionIndexes(start, end, size);
    }
}
