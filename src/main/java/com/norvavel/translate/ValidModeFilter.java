/*
 * Accepts only 0 through 3; for example 3 passes while 4 and -1 fail.
 */
package com.norvavel.translate;

public final class ValidModeFilter implements IntChecker {
    public static final ValidModeFilter INSTANCE = new ValidModeFilter();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
