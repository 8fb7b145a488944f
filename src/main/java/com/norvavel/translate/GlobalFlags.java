/*
 * Holds process-wide mutable switches with no synchronization; logging starts on and the other two
 * start off.
 */
package com.norvavel.translate;

public final class GlobalFlags {

    @SuppressWarnings("MutableMutableStatic")
    public static boolean loggingEnabled = true;
    @SuppressWarnings("MutableMutableStatic")
    public static boolean featureEnabled = false;
    /** True while screen translation's FloatButtonService runs. */
    @SuppressWarnings("MutableMutableStatic")
    public static boolean isFloatServiceRunning = false;
}
