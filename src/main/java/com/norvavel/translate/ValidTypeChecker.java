/*
 * IntChecker singleton that accepts exactly 0, 1, 2 and 3 and rejects every other int.
 */
package com.norvavel.translate;

public final class ValidTypeChecker implements IntChecker {
    public static final ValidTypeChecker instance = new ValidTypeChecker();

    @Override
    public final boolean isValid(int type) {
        return type == 0 || type == 1 || type == 2 || type == 3;
    }
}
