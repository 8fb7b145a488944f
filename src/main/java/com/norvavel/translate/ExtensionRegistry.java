/*
 * Looks up ConstantsHolder8 values in a map keyed by an ExtensionKey built from a SheetWriter and
 * an int. EMPTY is backed by an immutable empty map, so nothing can be added to it.
 */
package com.norvavel.translate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(0);
    public static volatile ExtensionRegistry instance;
    public final Map entries;

    public ExtensionRegistry() {
        this.entries = new HashMap();
    }

    public ExtensionRegistry(int empty) {
        this.entries = Collections.emptyMap();
    }

    /**
     * Returns null when no entry matches, which is what every call on EMPTY returns.
     */
    public final ConstantsHolder8 get(int num, SheetWriter containerType) {
        return (ConstantsHolder8)this.entries.get(new ExtensionKey(containerType, num));
    }
}
