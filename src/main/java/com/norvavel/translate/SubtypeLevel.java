/*
 * Ordered levels from 0 to 10, each flagged loose or not, compared against each other with
 * isSubtypeOf.
 */
package com.norvavel.translate;

public final class SubtypeLevel {
    public static final SubtypeLevel ZERO = new SubtypeLevel(0, false);
    public static final SubtypeLevel TWO;
    public static final SubtypeLevel FOUR;
    public static final SubtypeLevel SIX;
    public static final SubtypeLevel NINE;
    /**
     * Twelve entries in ascending level. Odd levels are loose and even ones are not, and level 10
     * appears twice, first not loose, then loose.
     */
    public static final SubtypeLevel[] VALUES;
    public final int level;
    public final boolean loose;

    static {
        SubtypeLevel one = new SubtypeLevel(1, true);
        TWO = new SubtypeLevel(2, false);
        SubtypeLevel three = new SubtypeLevel(3, true);
        FOUR = new SubtypeLevel(4, false);
        SubtypeLevel five = new SubtypeLevel(5, true);
        SIX = new SubtypeLevel(6, false);
        SubtypeLevel seven = new SubtypeLevel(7, true);
        SubtypeLevel eight = new SubtypeLevel(8, false);
        NINE = new SubtypeLevel(9, true);
        VALUES = new SubtypeLevel[]{ZERO, one, TWO, three, FOUR, five,
                SIX, seven, eight, NINE, new SubtypeLevel(10, false), new SubtypeLevel(10, true)};
    }

    public SubtypeLevel(int level, boolean loose) {
        this.level = level;
        this.loose = loose;
    }

    /**
     * True if this level is below {@code rhs}, or equal to it and not loose (NINE counts as not loose).
     */
    public final boolean isSubtypeOf(SubtypeLevel rhs) {
        // Only rhs.level is read; rhs.loose plays no part in the result.
        int levelValue = rhs.level;
        if (level < levelValue) {
            return true;
        }
        // NINE is matched by identity, so a separate instance with level 9 and loose set fails.
        // For example, FOUR.isSubtypeOf(FOUR) is true, a loose level 3 against level 3 is false,
        // and NINE.isSubtypeOf(NINE) is true.
        return ((!loose || this == NINE) && level == levelValue);
    }

}
