/*
 * Accepts only 0, 1 and 3; every other int, including 2, is rejected.
 */
package com.norvavel.translate;

public final class FilterAlwaysTrue implements IntChecker {
    public static final FilterAlwaysTrue INSTANCE = new FilterAlwaysTrue();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 3;
    }
}
