/*
 * Keyed file cache: save stores content through a writer, and getFile returns the cached file or
 * null.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import java.io.File;

public interface DiskCacheStore {
    void save(DigestableKey key, CacheWriter request);

    @Nullable
    File getFile(DigestableKey key);

    interface Listener {
    }
}
