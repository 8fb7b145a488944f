/*
 * Shared checker that accepts exactly 0, 1, 2 and 3; -1 and 4 are rejected.
 */
package com.norvavel.translate;

public final class SmallIntValidator implements IntChecker {
    public static final SmallIntValidator instance = new SmallIntValidator();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
