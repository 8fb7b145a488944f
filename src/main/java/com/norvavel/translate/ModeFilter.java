/*
 * Stateless IntChecker exposed as one shared INSTANCE, since it holds no fields.
 */
package com.norvavel.translate;

// Accepts only the values 0 and 2.
public final class ModeFilter implements IntChecker {
    public static final ModeFilter INSTANCE = new ModeFilter();

    @Override
    public final boolean isValid(int value) {
        return (value == 0 || value == 2) ? true : false;
    }
}
