/*
 * Immutable holder for a cache key, a timestamp, an expiry and a raw attribute map, which is kept
 * by reference rather than copied.
 */
package com.norvavel.translate;

import java.util.HashMap;

public final class CacheEntry {
    public final long timestamp;
    public final String key;
    public final long expiry;
    public final HashMap attributes;

    public CacheEntry(long timestamp, String key, long expiry, HashMap attributes) {
        this.timestamp = timestamp;
        this.key = key;
        this.expiry = expiry;
        this.attributes = attributes;
    }
}
