package com.norvavel.translate;

import android.database.ContentObserver;

/**
 * Watches a ContentMapCache's uri: any change drops the cached map, so the next read queries
 * again, and tells the cache's listeners.
 */
public final class CacheContentObserver extends ContentObserver {
    public final ContentMapCache cache;

    public CacheContentObserver(ContentMapCache cache) {
        super(null);
        this.cache = cache;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentMapCache cache = this.cache;
        synchronized (cache.cacheLock) {
            cache.cache = null;
        }
        ContentMapCache.notifyListeners(cache);
    }
}
