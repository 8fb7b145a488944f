/*
 * Accepts only the integer codes 0 through 3 and rejects every other value.
 */
package com.norvavel.translate;

public final class CodeRangeFilter implements IntChecker {
    public static final CodeRangeFilter INSTANCE = new CodeRangeFilter();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
