/*
 * Shared stateless IntChecker that accepts only the values 0 and 1.
 */
package com.norvavel.translate;

public final class ZeroOrOneValidator implements IntChecker {
    public static final ZeroOrOneValidator INSTANCE = new ZeroOrOneValidator();

    @Override
    public final boolean isValid(final int value) {
        return value == 0 || value == 1;
    }
}
