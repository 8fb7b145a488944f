/*
 * Singleton check that accepts only the ints 0, 1 and 2.
 */
package com.norvavel.translate;

public final class StatusCodeFilter implements IntChecker {
    public static final StatusCodeFilter instance = new StatusCodeFilter();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
