/*
 * Holds one shared limit, set once to (int)(3507 * 0.75), which is 2630.
 */
package com.norvavel.translate;

public final class CapacityLimits {
    public static int maxCapacity;

    static {
        CapacityLimits.maxCapacity = (int)(((double)3507) * 0.75);
    }
}
