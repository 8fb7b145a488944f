/*
 * Accepts only the integer codes 0, 1 and 2.
 */
package com.norvavel.translate;

public final class ShortCodeFilter implements IntChecker {
    public static final ShortCodeFilter INSTANCE = new ShortCodeFilter();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
