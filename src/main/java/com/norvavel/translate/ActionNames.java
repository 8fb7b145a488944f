package com.norvavel.translate;

/**
 * Display names for action constants.
 */
public final class ActionNames {

    /**
     * Returns the display string for an action constant.
     */
    public static String nameOf(int action) {
        switch (action) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";
            default:
                return "null";
        }
    }
}
