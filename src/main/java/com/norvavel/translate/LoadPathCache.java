/*
 * Maps a triple of model, resource and transcode classes to a list of classes. The ArrayMap is
 * guarded by its own monitor because ArrayMap is not thread-safe.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache {
    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    public final void put(@NonNull Class<?> modelClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass, @NonNull List<Class<?>> list) {
        // Writers lock on the map object itself, so any code reading the map must synchronize on
        // that same object.
        synchronized (cache) {
            ArrayMap<MultiClassKey, List<Class<?>>> arrayMap = cache;
            MultiClassKey multiClassKey = new MultiClassKey(modelClass, resourceClass, transcodeClass);
            arrayMap.put(multiClassKey, list);
        }
    }
}
