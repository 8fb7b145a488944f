/*
 * Accepts only the values 0, 1 and 2; every other int fails the check.
 */
package com.norvavel.translate;

public final class ValueRangeValidator implements IntChecker {
    public static final ValueRangeValidator INSTANCE = new ValueRangeValidator();

    @Override
    public final boolean isValid(int value) {
        if (value != 0) {
            return value == 1 || value == 2;
        }
        return true;
    }
}
