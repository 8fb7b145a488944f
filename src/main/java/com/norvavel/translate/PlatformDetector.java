/*
 * Probes for libcore.io.Memory and Robolectric once, at class load. isAndroidNotRobolectric is
 * true only when the first class loads and the second does not.
 */
package com.norvavel.translate;

public final class PlatformDetector {
    public static final boolean ROBOLECTRIC_PRESENT;
    public static final Class<?> LIBCORE_CLASS;

    static {
        Class<?> x;
        // Throwable is caught, so linkage errors also count as absent, not only
        // ClassNotFoundException.
        try {
            x = Class.forName("libcore.io.Memory");
        } catch (Throwable t) {
            x = null;
        }
        LIBCORE_CLASS = x;

        boolean robo = false;
        try {
            Class.forName("org.robolectric.Robolectric");
            robo = true;
        } catch (Throwable t) {
            robo = false;
        }

        ROBOLECTRIC_PRESENT = robo;
    }

    public static boolean isAndroidNotRobolectric() {
        if (LIBCORE_CLASS != null && !ROBOLECTRIC_PRESENT) {
            return true;
        } else {
            return false;
        }
    }

}
