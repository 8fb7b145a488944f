/*
 * Singleton int check that accepts only 0 and 1; for example 2 or -1 returns false.
 */
package com.norvavel.translate;

public final class ValueChecker implements IntChecker {
    public static final ValueChecker INSTANCE = new ValueChecker();

    @Override // com.norvavel.translate.IntChecker
    public final boolean isValid(int i) {
        if (i != 0 && i != 1) {
            return false;
        }
        return true;
    }
}
