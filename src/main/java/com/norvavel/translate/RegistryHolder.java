/*
 * Holds one static HashMap, created at class initialization and shared across the process.
 */
package com.norvavel.translate;

import java.util.HashMap;

public final class RegistryHolder {
    public static final HashMap registry;

    static {
        registry = new HashMap();
    }
}
