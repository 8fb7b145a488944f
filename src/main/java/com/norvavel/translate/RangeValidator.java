/*
 * Singleton int checker that accepts exactly 0 through 4; for example, 4 passes while 5 and -1
 * fail.
 */
package com.norvavel.translate;

public final class RangeValidator implements IntChecker {
    public static final RangeValidator INSTANCE = new RangeValidator();

    @Override // com.norvavel.translate.IntChecker
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
