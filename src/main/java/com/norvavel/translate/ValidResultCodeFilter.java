/*
 * Accepts exactly the integers 0, 1 and 2 and rejects every other value.
 */
package com.norvavel.translate;

public final class ValidResultCodeFilter implements IntChecker {
    public static final ValidResultCodeFilter INSTANCE = new ValidResultCodeFilter();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
