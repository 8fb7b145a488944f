/*
 * Looks up already-transformed resources in the disk cache and starts loading the first one that
 * can be decoded. isCancelled walks every pair of source key and resource class, builds a
 * ResourceCacheKey for each pair and asks the disk cache for a file. On a hit it takes the model
 * loaders registered for that file and starts the first one whose data class has a load path. The
 * index fields persist between calls, so each call resumes where the last one stopped. The fetcher
 * reports back through onDataReady or onLoadFailed, which forward to the callback marked as
 * resource disk cache data.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.ResourceCacheKey;
import com.bumptech.glide.load.data.DataFetcher;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ResourceCacheGenerator implements Cancellable, DataFetcher.DataCallback<Object> {
    public final DecodeState<?> helper;

    public final Cancellable.Callback2 callback;
    /**
     * Index into helper.getKeys() of the key being tried; it starts at 0.
     */
    public int sourceIndex;
    /**
     * Index into the resource classes. It starts at -1 so that the first increment in isCancelled
     * selects class 0.
     */
    public int dataClassIndex = -1;
    /**
     * The key whose cache file produced the current loaders; it is reported to the callback on
     * success.
     */
    public DigestableKey sourceKey;
    /**
     * Loaders for the current cache file. The list is null until the first hit and counts as used
     * up once modelLoaderIndex reaches its size.
     */
    public List<ModelLoader2<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    /**
     * Volatile so that a cancel call on another thread sees the latest load data.
     */
    public volatile ModelLoader2.LoadData<?> currentLoadData;
    public File cacheFile;
    /**
     * Both hold the results of the latest lookup; cacheKey is replaced even when the lookup
     * misses.
     */
    public ResourceCacheKey cacheKey;

    public ResourceCacheGenerator(DecodeState<?> helper, Cancellable.Callback2 cb) {
        this.helper = helper;
        this.callback= cb;
    }

    @Override
    public boolean isCancelled() {
        try {
            ArrayList sourceIds = helper.getKeys();
            // With no source keys nothing can be looked up, so no load starts.
            if (sourceIds.isEmpty()) {
                return false;
            }
            List resourceClasses = helper.getResourceClasses();
            if (resourceClasses.isEmpty()) {
                // With no resource classes, a File target just yields no load, while any other
                // target class is an error.
                if (File.class.equals(helper.resourceClass)) {
                    return false;
                }
                throw new IllegalStateException(
                        "Failed to find any load path from " + helper.glideContext.getClass() + " to "
                                + helper.resourceClass);
            }
            // Move on to the next key and resource class until a cached file yields model loaders.
            while (modelLoaders == null || modelLoaderIndex >= modelLoaders.size()) {
                // Example with 2 keys and 3 classes: the pairs run (0,0), (0,1), (0,2), (1,0),
                // (1,1), (1,2). After (1,2) the next step moves sourceIndex to 2 and returns
                // false.
                dataClassIndex++;
                if (dataClassIndex >= resourceClasses.size()) {
                    sourceIndex++;
                    if (sourceIndex >= sourceIds.size()) {
                        return false;
                    }
                    dataClassIndex = 0;
                }

                DigestableKey sourceId = (DigestableKey) sourceIds.get(sourceIndex);
                Class<?> resourceClass = (Class<?>) resourceClasses.get(dataClassIndex);
                Transformation2<?> transformation = helper.getTransformation(resourceClass);
                // The key combines source, signature, width, height, transformation, class and
                // options, so a change in any of them finds a different cache entry.
                cacheKey =
                        new ResourceCacheKey(
                                helper.context.arrayPool,
                                sourceId,
                                helper.signature,
                                helper.width,
                                helper.height,
                                transformation,
                                resourceClass,
                                helper.options);
                cacheFile = ((CacheEngine.LazyCacheProvider) helper.diskCacheProvider).getDiskCache().get(cacheKey);
                // On a miss, modelLoaders stays null or used up, so the loop moves on to the next
                // pair.
                if (cacheFile != null) {
                    sourceKey = sourceId;
                    modelLoaders = helper.context.getRegistry().getModelLoaders(cacheFile);
                    modelLoaderIndex = 0;
                }
            }

            // Reset before trying the current file's loaders. Each try overwrites it, so
            // afterwards it holds the last load data built.
            currentLoadData = null;
            boolean started = false;
            while (!started && modelLoaderIndex < modelLoaders.size()) {
                // The index advances before each try, so a later call skips every loader already
                // tried, including the one that started.
                ModelLoader2<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);

                currentLoadData =
                        modelLoader.buildLoadData(
                                cacheFile, helper.width, helper.height, helper.options);
                // A loader is used only if it builds load data for the file and the helper has a
                // load path for its fetcher's data class.
                if (currentLoadData != null
                        && helper.getLoadPath(currentLoadData.fetcher.getDataClass()) != null) {
                    started = true;
                    // The fetcher reports back to this object through onDataReady or onLoadFailed.
                    currentLoadData.fetcher.loadData(helper.priority, this);
                }
            }
            // Returns true once a fetch has started. It returns false when this file's loaders run
            // out, and the next call resumes with the next key and class.
            return started;
        } finally {
        }
    }

    @Override
    public void cancel() {
        // Read once into a local so that the null check and the cancel act on the same load data.
        ModelLoader2.LoadData<?> local = currentLoadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // Passes the source key of the hit and the cache key used, marked as coming from the
        // resource disk cache.
        callback.onSuccess(
                sourceKey,
                data,
                currentLoadData.fetcher,
                DataSource.RESOURCE_DISK_CACHE,
                cacheKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        // A failure reports the cache key, not the source key.
        callback.onFailure(cacheKey, e, currentLoadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}
