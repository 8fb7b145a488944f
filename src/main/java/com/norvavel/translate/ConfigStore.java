/*
 * Carries a cache map, which is mutable by default, alongside a volatile static instance slot and
 * a shared EMPTY store.
 */
package com.norvavel.translate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
    public static volatile ConfigStore instance;
    public Map cache;
    public static final ConfigStore EMPTY = new ConfigStore(0);

    public ConfigStore() {
        this.cache = new HashMap<>();
    }

    /**
     * Uses an immutable empty map, so put on this cache throws UnsupportedOperationException.
     */
    public ConfigStore(int i) {
        this.cache = Collections.emptyMap();
    }
}
