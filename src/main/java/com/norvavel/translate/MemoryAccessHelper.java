/*
 * Holds one int constant, NONE, which the static initializer sets to 0.
 */
package com.norvavel.translate;

import libcore.io.Memory;

public final class MemoryAccessHelper {
    public static final int NONE;

    static {
        NONE = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
