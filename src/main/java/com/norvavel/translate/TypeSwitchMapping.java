/*
 * Switch lookup table with one slot for each Priority constant. Literal slots 2, 1 and 0 get case
 * numbers 1, 2 and 3, so slot order is reversed. Any other slot stays 0.
 */
package com.norvavel.translate;

import com.google.android.datatransport.Priority;

public final class TypeSwitchMapping {
    public static final int[] $SwitchMap$com$norvavel$translate$ModeType = new int[Priority.values().length];

    static {
        // Each assignment has its own try block, so one NoSuchFieldError cannot stop the remaining
        // entries from being filled.
        try {
            $SwitchMap$com$norvavel$translate$ModeType[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$norvavel$translate$ModeType[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$norvavel$translate$ModeType[0] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
