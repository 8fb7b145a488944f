package com.norvavel.translate;

/** The selection state SelectToggleListener reads before it flips the clicked view (0: none yet). */
public final class SelectToggleHost {
    public static int state;
}
