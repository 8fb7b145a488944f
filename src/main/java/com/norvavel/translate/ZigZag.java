/*
 * Decodes zigzag-encoded ints and longs: 0, 1, 2 and 3 become 0, -1, 1 and -2.
 */
package com.norvavel.translate;

public class ZigZag {


    public static int decodeInt(int value) {
        return -(value & 1) ^ value >>> 1;
    }

    public static long decodeLong(long value) {
        return -(value & 1) ^ value >>> 1;
    }
}
