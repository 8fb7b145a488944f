/*
 * Accepts only 0 and 1; for example, 1 is valid while 2 and -1 are rejected.
 */
package com.norvavel.translate;

public final class ZeroOrOneChecker implements IntChecker {
    public static final ZeroOrOneChecker INSTANCE = new ZeroOrOneChecker();

    @Override
    public boolean isValid(int mode) {
        if (mode == 0 || mode == 1) {
            return true;
        }
        return false;
    }
}
