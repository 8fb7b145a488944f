/*
 * Singleton IntChecker that accepts only 0, 1 and 2 and rejects every other int, negatives
 * included.
 */
package com.norvavel.translate;

public final class ValidTypeFilter implements IntChecker {
    public static final ValidTypeFilter
            instance = new ValidTypeFilter();

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
