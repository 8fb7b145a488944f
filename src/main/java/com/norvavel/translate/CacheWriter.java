package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.io.File;

/** Writes one cache entry into the file a FileCache hands it (Glide's DiskCache.Writer). */
public interface CacheWriter {
    boolean write(@NonNull File file);
}
