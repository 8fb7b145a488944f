/*
 * Accepts exactly the integers 0 through 3; for example, 2 is valid while 4 and -1 are not.
 */
package com.norvavel.translate;

public final class RangeChecker implements IntChecker {
    public static final RangeChecker INSTANCE = new RangeChecker();

    @Override
    public boolean isValid(int mode) {
        if (mode == 0 || mode == 1 || mode == 2 || mode == 3) {
            return true;
        }
        return false;
    }
}
