/*
 * Iterator over i through i2 with both ends included; it is empty when i exceeds i2.
 */
package com.norvavel.translate;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class RangeUtils {
    public static IntIterator range(int i, int i2) {
        return new IntRange(i, i2).iterator();
    }
}
