/*
 * Exposes an int constant that is set to zero when the class loads.
 */
package com.norvavel.translate;

import java.util.HashMap;

@SuppressWarnings("all")
public final class Defaults2 {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new HashMap<>();
    }
}
