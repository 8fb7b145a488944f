/*
 * Wraps an int bit mask and the count of its trailing zero bits, and sets, clears or tests those
 * bits in other ints.
 */
package com.norvavel.translate;

public final class BitMask {
    public final int mask;
    public final int shift;

    public BitMask(int mask) {
        int shift = 0;
        this.mask = mask;
        // A zero mask skips the loop, which would otherwise never end, and leaves shift at 0. For
        // example, 0x30 gives shift 4.
        if (mask != 0) {
            while ((mask & 1) == 0) {
                mask >>= 1;
                shift++;
            }
        }
        this.shift = shift;
    }

    public final boolean matches(int flagMask) {
        return (flagMask & mask) != 0;
    }

    public final int setFlag(int value, boolean enabled) {
        int mask = this.mask;
        if (enabled) {
            return value | mask;
        }
        return value & (~mask);
    }
}
