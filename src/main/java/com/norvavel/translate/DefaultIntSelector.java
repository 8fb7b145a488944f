/*
 * IntChecker that accepts only the integers 0 through 4; for example, 3 passes while 5 and -1
 * fail.
 */
package com.norvavel.translate;

public final class DefaultIntSelector implements IntChecker {
    public static final DefaultIntSelector INSTANCE = new DefaultIntSelector();

    @Override
    public final boolean isValid(int i11) {
        return i11 == 0 || i11 == 1 || i11 == 2 || i11 == 3 || i11 == 4;
    }
}
