/*
 * Lazily creates one process-wide SharedNetworkCache and keeps a reference count that release
 * lowers but never below zero.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class SharedClientHolder {
    public static volatile SharedCompositionCache cacheInstance = null;
    public static volatile SharedNetworkCache defaultInstance = null;
    public static int refCount = 0;

    @NonNull
    public static SharedNetworkCache getDefault(@NonNull Context context) {
        context = context.getApplicationContext();
        // Double-checked locking on the SharedNetworkCache class object keeps racing first calls
        // from creating two caches. The cache is built with an anonymous FetchStrategy that
        // overrides nothing.
        if (defaultInstance == null) {
            synchronized (SharedNetworkCache.class) {
                if (defaultInstance == null) {
                    defaultInstance = new SharedNetworkCache(new FetchStrategy() {
                    });
                }
            }
        }
        SharedNetworkCache networkCache = defaultInstance;
        return networkCache;
    }

    public static void release() {
        // Decrements only while positive, so extra calls leave the count at 0.
        if (refCount > 0) {
            refCount--;
        }
    }
}
