/*
 * Stateless IntChecker singleton that accepts only 0 and 1; every other int, negatives included,
 * is invalid.
 */
package com.norvavel.translate;

public final class BinaryValueVerifier implements IntChecker {
    public static final BinaryValueVerifier INSTANCE = new BinaryValueVerifier();

    public BinaryValueVerifier() {
    }

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1;
    }
}
