/*
 * Singleton check that accepts only the codes 0 through 3 and rejects every other value, negatives
 * included.
 */
package com.norvavel.translate;

public final class SmallCodeChecker implements IntChecker {
    public static final SmallCodeChecker INSTANCE = new SmallCodeChecker();

    @Override
    public final boolean isValid(int code) {
        boolean valid;
        if (code != 0 && code != 1 && code != 2 && code != 3) {
            valid = false;
        } else {
            valid = true;
        }

        return valid;
    }
}
