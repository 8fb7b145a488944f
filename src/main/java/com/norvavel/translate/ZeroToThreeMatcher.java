/*
 * An IntChecker singleton that accepts exactly 0, 1, 2 and 3 and rejects every other int,
 * negatives included.
 */
package com.norvavel.translate;

public final class ZeroToThreeMatcher implements IntChecker {
    public static final ZeroToThreeMatcher INSTANCE = new ZeroToThreeMatcher();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
