/*
 * Accepts an int only when it is 0, 1 or 2; every other value fails.
 */
package com.norvavel.translate;

public final class StateValidator implements IntChecker {
    public static final StateValidator INSTANCE = new StateValidator();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
