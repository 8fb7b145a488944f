/*
 * Accepts only the codes 0, 1 and 2. For example, 3 or -1 gives false.
 */
package com.norvavel.translate;

public final class ValidCodeChecker implements IntChecker {
    public static final ValidCodeChecker INSTANCE = new ValidCodeChecker();

    @Override
    public final boolean isValid(int code) {
        boolean valid;
        switch(code) {
            case 0:
            case 1:
            case 2:
                valid = true;
                break;
            default:
                valid = false;
        }

        return valid;
    }
}
