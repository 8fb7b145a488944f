/*
 * Shared checker that accepts exactly 0 and 1 and rejects every other int, negatives included.
 */
package com.norvavel.translate;

@SuppressWarnings("all")
public final class SymbolFilter implements IntChecker {
    public static final SymbolFilter INSTANCE = new SymbolFilter();

    // boolean IntChecker.isValidMode(int)
    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1;
    }
}
