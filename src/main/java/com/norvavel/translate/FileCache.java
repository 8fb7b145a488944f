package com.norvavel.translate;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * Glide's disk cache as the renamed copy names it: a file per key. PaySuccessReporter is its no-op
 * form (stores nothing).
 */
public interface FileCache {
    @Nullable
    File get(CacheKey key);

    void put(CacheKey key, CacheWriter writer);
}
