/*
 * Stores and looks up cache files on disk by key through a DiskLruCache that is opened on first
 * use. Each key is turned into a string by the key generator before either operation. get returns
 * the first file of a stored entry, or null on a miss or an I/O error. put makes writers of the
 * same key take turns using a per-key lock from KeyLockMap, skips keys already stored, and
 * otherwise opens an editor, lets the request's encoder write the file, and then commits or aborts
 * the edit.
 */
package com.norvavel.translate;

import com.bumptech.glide.disklrucache.DiskLruCache;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class DiskLruCacheWrapper implements FileCache {
    public final KeyGenerator2 keyGenerator;
    public final KeyLockMap keyLocker = new KeyLockMap();
    public final File cacheDirectory;
    public final long maxSize;
    /**
     * Null until the first openCache call; get and put reach the cache only through openCache.
     */
    public DiskLruCache diskCache;

    /**
     * @param directory The directory containing the cache.
     * @param maxSize The maximum size of the cache.
     */
    @Deprecated
    public DiskLruCacheWrapper(File directory, long maxSize) {
        this.cacheDirectory = directory;
        this.maxSize = maxSize;
        this.keyGenerator = new KeyGenerator2();
    }

    /**
     * Synchronized so that concurrent first calls open the cache only once; later calls return the
     * same instance. If open throws, the field stays null and the next call tries again.
     */
    public final synchronized DiskLruCache openCache() throws IOException {
        if (this.diskCache == null) {
            this.diskCache = DiskLruCache.open(this.cacheDirectory, this.maxSize);
        }
        return this.diskCache;
    }

    @Override
    public final File get(CacheKey key) {
        String safeKey = this.keyGenerator.generate(key);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key);
        }
        try {
            DiskLruCache.Snapshot result = openCache().get(safeKey);
            if (result == null) {
                return null;
            }
            // Only the first value file of the entry is returned.
            return result.files[0];
        } catch (IOException unused) {
            // A read failure is treated like a miss.
            Log.isLoggable("DiskLruCacheWrapper", 5);
            return null;
        }
    }

    @Override
    public final void put(CacheKey key, WriteRequest writeCallback) {
        DiskLruCache.Editor edit;
        String safeKey = this.keyGenerator.generate(key);
        KeyLockMap keyLockMap = this.keyLocker;
        KeyLockMap.LockHolder entry;
        // Finds or creates this key's lock entry and raises its hold count while holding the map's
        // monitor, so two threads with the same key get the same entry.
        synchronized (keyLockMap) {
            entry = keyLockMap.map.get(safeKey);
            if (entry == null) {
                entry = keyLockMap.pool.create();
                keyLockMap.map.put(safeKey, entry);
            }
            entry.holdCount++;
        }
        // the lock is released again by keyLocker.release(...)
        entry.lock.lock();
        // Everything after taking the lock runs inside this try, so release runs on every exit,
        // including the early returns and thrown exceptions.
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key);
            }
            try {
                DiskLruCache openCache = openCache();
                // An existing entry is left as it is: the first completed write for a key wins,
                // and the callback is not run.
                if (openCache.get(safeKey) != null) {
                    return;
                }
                edit = openCache.edit(safeKey);
                // A null editor means another edit of this key is already open, and it is reported
                // as an IllegalStateException.
                if (edit == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
                }
                try {
                    File file = edit.newFile();
                    // If the encoder returns false, the edit is not committed. For example, encode
                    // returns false, committed stays false, the check after this block fails, and
                    // the editor is aborted below.
                    if (writeCallback.encoder.encode(writeCallback.data, file, writeCallback.options)) {
                        DiskLruCache.completeEdit(openCache, edit, true);
                        edit.committed = true;
                    }
                } catch (Throwable e) {
                    // On an exception, only an uncommitted edit is aborted, errors from the abort
                    // itself are ignored, and the original error is rethrown.
                    if (!edit.committed) {
                        try {
                            edit.abort();
                        } catch (IOException ignored) {
                        }
                    }
                    throw e;
                }
                if (edit.committed) {
                    return;
                }
            } catch (IOException e2) {
                // I/O errors raised in this block end the put without rethrowing.
                Log.isLoggable("DiskLruCacheWrapper", 5);
                return;
            }
            // Reached only when the encoder returned false; errors from the abort are ignored.
            try {
                edit.abort();
            } catch (IOException e) {
            }
        } finally {
            this.keyLocker.release(safeKey);
        }
    }
}
