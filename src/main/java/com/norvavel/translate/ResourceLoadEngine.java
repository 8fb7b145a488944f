/*
 * Resolves image resource requests in three tiers: load builds an EngineKey, looks for a live
 * resource in activeResources, then removes a match from the memory cache, and otherwise joins or
 * starts a RequestJob under the same key. Running jobs sit in one of two maps inside jobs, picked
 * by onlyRetrieveFromCache, and onEngineJobComplete takes them out. A resource served from memory
 * gains a count and moves into activeResources; once released through onResourceReleased it goes
 * back to the memory cache or to the recycler. The engine's own monitor guards the job maps.
 */
package com.norvavel.translate;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ResourceLoadEngine implements JobListener, MemoryCacheCallback.ResourceRemovedListener, CountedResource.ResourceListener {
    /**
     * Read once when the class loads; level 2 is Log.VERBOSE, so the timing blocks below run only
     * when verbose logging for the "Engine" tag is on.
     */
    public static final boolean LOGGABLE = Log.isLoggable("Engine", 2);
    /**
     * Must be a MemoryBoundCache: the constructor, loadFromCache and onResourceReleased all cast
     * it and would throw ClassCastException otherwise.
     */
    public final MemoryCacheCallback memoryCache;
    public final ActiveResourceTracker activeResources;
    public final CursorReader keyPool;
    /**
     * Holds two key-to-job maps, jobs and onlyCacheJobs; a request only looks up and registers in
     * the one matching its onlyRetrieveFromCache flag.
     */
    public final MapPair jobs;
    public final JobFactory jobFactory;
    public final DecodeJobFactory decodeJobFactory;
    public final ResourceRecycler resourceRecycler;

    public ResourceLoadEngine(
            MemoryCacheCallback memoryCache,
            FileCache.Listener diskCacheFactory,
            TaskExecutor2 diskCacheExecutor,
            TaskExecutor2 sourceExecutor,
            TaskExecutor2 sourceUnlimitedExecutor,
            TaskExecutor2 animationExecutor) {
        this.memoryCache = memoryCache;
        // Only wraps the factory; the disk cache itself is built on the first getDiskCache call.
        LazyDiskCacheProvider diskCacheProvider = new LazyDiskCacheProvider(diskCacheFactory);

        activeResources = new ActiveResourceTracker();
        // The engine registers itself as the tracker's listener while holding both monitors, in
        // engine-then-tracker order.
        synchronized (this) {
            synchronized (activeResources) {
                activeResources.listener = this;
            }
        }

        keyPool = new CursorReader();
        jobs = new MapPair();
        // The engine is passed twice, as the job listener and as the resource listener, so job
        // completion and resource release both come back here.
        jobFactory =
                new JobFactory(
                        diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor, this, this);
        decodeJobFactory = new DecodeJobFactory(diskCacheProvider);
        resourceRecycler = new ResourceRecycler();

        ((MemoryBoundCache) memoryCache).resourceRemovedListener = this;
    }

    /**
     * Returns null when a memory hit was delivered to cb directly, otherwise an EngineLoadResult
     * pairing cb with the new or joined job. A memory hit casts cb to ImageLoadRequest, so other
     * ResourceCallback types fail there.
     */
    public final EngineLoadResult load(
        com.bumptech.glide.c glideContext,
        Object model,
        DigestableKey signature,
        int width,
        int height,
        Class resourceClass,
        Class transcodeClass,
        Priority2 priority,
        DiskCacheStrategy diskCacheStrategy,
        KeyCollection transformations,
        boolean isTransformationRequired,
        boolean isScaleOnlyOrNoTransform,
        Options options,
        boolean isMemoryCacheable,
        boolean useUnlimitedSourceExecutorPool,
        boolean useAnimationPool,
        boolean onlyRetrieveFromCache,
        ResourceCallback cb,
        Executor callbackExecutor) {
        // Stays 0 unless LOGGABLE; it is passed to the lookup and job methods, which do not read
        // it.
        long startTime = 0L;

        if (LOGGABLE) {
            int mode = LogUtil.mode;
            startTime = SystemClock.elapsedRealtimeNanos();
        }

        // Priority, disk cache strategy and the boolean flags are not part of the key, so requests
        // differing only in those share memory entries and, within one job map, running jobs.
        EngineKey key =
                new EngineKey(
                        model,
                        signature,
                        width,
                        height,
                        transformations,
                        resourceClass,
                        transcodeClass,
                        options);

        CountedResource<?> memoryResource;
        // Memory lookup and job start happen under the engine lock, so two concurrent loads of one
        // key cannot both register a new job.
        synchronized (this) {
            memoryResource = loadFromMemory(key, isMemoryCacheable, startTime);

            if (memoryResource == null) {
                return startNewJob(
                    glideContext,
                    model,
                    signature,
                    width,
                    height,
                    resourceClass,
                    transcodeClass,
                    priority,
                    diskCacheStrategy,
                    transformations,
                    isTransformationRequired,
                    isScaleOnlyOrNoTransform,
                    options,
                    isMemoryCacheable,
                    useUnlimitedSourceExecutorPool,
                    useAnimationPool,
                    onlyRetrieveFromCache,
                    cb,
                    callbackExecutor,
                    key,
                    startTime);
            }
        }

        ((ImageLoadRequest) cb).onResourceReady(memoryResource, CacheLocation.MEMORY_CACHE, false);
        // A null result tells the caller the resource was already delivered from memory and no job
        // exists; the callback above runs after the engine lock is released.
        return null;
    }

    /**
     * Callers must hold the engine monitor, as load does, because the job maps and the decode
     * sequence counter are read and changed here without further locking.
     */
    public final EngineLoadResult startNewJob(
        com.bumptech.glide.c glideContext,
        Object model,
        DigestableKey signature,
        int width,
        int height,
        Class resourceClass,
        Class transcodeClass,
        Priority2 priority,
        DiskCacheStrategy diskCacheStrategy,
        KeyCollection transformations,
        boolean isTransformationRequired,
        boolean isScaleOnlyOrNoTransform,
        Options options,
        boolean isMemoryCacheable,
        boolean useUnlimitedSourceExecutorPool,
        boolean useAnimationPool,
        boolean onlyRetrieveFromCache,
        ResourceCallback cb,
        Executor callbackExecutor,
        EngineKey key,
        long startTime) {

        // A job already running for the same key in the matching map is joined instead of starting
        // a second one.
        RequestJob<?> current =
                (RequestJob<?>) ((Map) (onlyRetrieveFromCache ? jobs.onlyCacheJobs : jobs.jobs)).get(key);
        if (current != null) {
            current.addCallback(cb, callbackExecutor);
            if (LOGGABLE) {
                // Remnant of stripped debug logging.
                int mode = LogUtil.mode;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            return new EngineLoadResult(cb, current);
        }

        RequestJob engineJob = (RequestJob) jobFactory.engineJobPool.acquire();
        Preconditions.checkNotNull(engineJob);
        synchronized (engineJob) {
            engineJob.key = key;
            engineJob.isMemoryCacheable = isMemoryCacheable;
            engineJob.useUnlimitedSourceGeneratorPool = useUnlimitedSourceExecutorPool;
            engineJob.useAnimationPool = useAnimationPool;
            engineJob.onlyRetrieveFromCache = onlyRetrieveFromCache;
        }

        DecodeJobFactory factory = decodeJobFactory;
        Decoder decodeJob = (Decoder) factory.decodeJobPool.acquire();
        Preconditions.checkNotNull(decodeJob);
        // Each new decode job takes the next sequence number, so the first gets 0 and the second
        // 1; the increment is not atomic and depends on the engine lock being held.
        int order = factory.nextSequence++;
        DecodeState decodeState = decodeJob.decodeState;
        decodeState.glideContext = glideContext;
        decodeState.model = model;
        decodeState.signature = signature;
        decodeState.width = width;
        decodeState.height = height;
        decodeState.diskCacheStrategy = diskCacheStrategy;
        decodeState.resourceClass = resourceClass;
        decodeState.transformations = decodeJob.transformations;
        decodeState.transcodeClass = transcodeClass;
        decodeState.priority = priority;
        decodeState.options = options;
        decodeState.keyCollection = transformations;
        decodeState.isCacheable = isTransformationRequired;
        decodeState.isTransformationRequired = isScaleOnlyOrNoTransform;
        decodeJob.glideContext = glideContext;
        decodeJob.signature = signature;
        decodeJob.priority = priority;
        decodeJob.loadKey = key;
        decodeJob.width = width;
        decodeJob.height = height;
        decodeJob.diskCacheStrategy = diskCacheStrategy;
        decodeJob.onlyRetrieveFromCache = onlyRetrieveFromCache;
        decodeJob.options = options;
        decodeJob.callback = engineJob;
        decodeJob.order = order;
        decodeJob.runReason = 1;
        decodeJob.model = model;

        ((Map) (engineJob.onlyRetrieveFromCache ? jobs.onlyCacheJobs : jobs.jobs)).put(key, engineJob);

        // The job was put into its map just above, so later loads for this key join it; the
        // callback is added before start so it is registered before decoding begins.
        engineJob.addCallback(cb, callbackExecutor);
        engineJob.start(decodeJob);

        if (LOGGABLE) {
            int mode = LogUtil.mode;
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(key);
        }
        return new EngineLoadResult(cb, engineJob);
    }

    /**
     * Returns null at once for non-cacheable requests. Otherwise checks active resources first,
     * then the memory cache; a hit from either comes back with its count already raised.
     */
    @Nullable
    public final CountedResource<?> loadFromMemory(
            EngineKey key, boolean isMemoryCacheable, long startTime) {
        if (!isMemoryCacheable) {
            return null;
        }

        CountedResource<?> active;
        ActiveResourceTracker tracker = activeResources;
        synchronized (tracker) {
            ActiveResourceTracker.ResourceReference reference =
                    (ActiveResourceTracker.ResourceReference) tracker.resourceRefs.get(key);
            if (reference == null) {
                active = null;
            } else {
                active = (CountedResource<?>) reference.get();
                if (active == null) {
                    // A reference whose resource is gone counts as a miss and is cleaned out of
                    // the tracker.
                    tracker.cleanupReference(reference);
                }
            }
        }
        if (active != null) {
            active.acquire();
        }
        if (active != null) {
            if (LOGGABLE) {
                int mode = LogUtil.mode;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            return active;
        }

        // On a miss in active resources the memory cache is tried; a hit there moves the resource
        // into activeResources.
        CountedResource<?> cached = loadFromCache(key);
        if (cached != null) {
            if (LOGGABLE) {
                int mode = LogUtil.mode;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }
            return cached;
        }

        return null;
    }

    /**
     * Takes the entry out of the memory cache rather than reading it, subtracting its size: with
     * currentSize 500 and an entry of size 120, currentSize becomes 380.
     */
    public final CountedResource<?> loadFromCache(DigestableKey key) {
        SizedCache cache = (MemoryBoundCache) memoryCache;
        Object removedValue;
        synchronized (cache) {
            SizedCache.Entry entry = (SizedCache.Entry) cache.entries.remove(key);
            if (entry == null) {
                removedValue = null;
            } else {
                cache.currentSize -= entry.size;
                removedValue = entry.value;
            }
        }
        ResourceHolder2<?> cached = (ResourceHolder2<?>) removedValue;

        final CountedResource<?> result;
        if (cached == null) {
            result = null;
        } else if (cached instanceof CountedResource) {
            // Reuse the cached object if it is already a CountedResource.
            result = (CountedResource<?>) cached;
        } else {
            // Other holders are wrapped in a new CountedResource with this engine as listener, so
            // their release is reported back here.
            result =
                    new CountedResource<>(
                            cached, true, true, key, this);
        }
        if (result != null) {
            result.acquire();
            activeResources.activate(key, result);
        }
        return result;
    }

    /**
     * Anything that is not a CountedResource is rejected with IllegalArgumentException instead of
     * being released.
     */
    public static void release(ResourceHolder2<?> resource) {
        if (!(resource instanceof CountedResource)) {
            throw new IllegalArgumentException("Cannot release anything but an EngineResource");
        }
        ((CountedResource<?>) resource).release();
    }

    /**
     * Runs under the engine monitor, like load, so job map changes do not interleave with lookups.
     */
    public final synchronized void onEngineJobComplete(
        RequestJob<?> engineJob,
            DigestableKey key,
            CountedResource<?> resource) {
        // A null resource, or one not memory cacheable, is not activated, but the job is still
        // removed below.
        if (resource != null && resource.isMemoryCacheable) {
            activeResources.activate(key, resource);
        }

        Map currentJobs = (Map) (engineJob.onlyRetrieveFromCache ? jobs.onlyCacheJobs : jobs.jobs);
        // The key is removed only if it still maps to this job, so a different job registered
        // under the same key stays in place.
        if (engineJob.equals(currentJobs.get(key))) {
            currentJobs.remove(key);
        }
    }

    /**
     * Called from {@link CountedResource} when the resource is released.
     */
    @Override
    public final void onResourceReleased(DigestableKey cacheKey, CountedResource<?> resource) {
        // The active reference is dropped and cleared under the tracker lock before the resource
        // goes back to the cache or the recycler.
        ActiveResourceTracker tracker = activeResources;
        synchronized (tracker) {
            ActiveResourceTracker.ResourceReference removed =
                    (ActiveResourceTracker.ResourceReference) tracker.resourceRefs.remove(cacheKey);
            if (removed != null) {
                removed.resource = null;
                removed.clear();
            }
        }
        // Cacheable resources return to the memory cache, where a later loadFromCache can take
        // them out again; others are recycled.
        if (resource.isMemoryCacheable) {
            ((MemoryBoundCache) memoryCache).put(cacheKey, resource);
        } else {
            resourceRecycler.recycle(resource, false);
        }
    }

    // Visible for testing.
    @VisibleForTesting
    public static final class DecodeJobFactory {
        /**
         * Ordering counter handed to each new Decoder; incremented only in startNewJob.
         */
        public int nextSequence;

        public final Decoder.DecoderFactory diskCacheProvider;
        /**
         * Pool of reusable Decoders; each one created gets this factory's disk cache provider and
         * the pool itself.
         */
        public final PoolFactory.SynchronizedFactoryPool decodeJobPool =
            PoolFactory.createPool(
                    150,
                    new PoolFactory.Factory() {
                        @Override
                        public final Object create() {
                            return new Decoder(
                                DecodeJobFactory.this.diskCacheProvider, DecodeJobFactory.this.decodeJobPool);
                        }
                    });

        public DecodeJobFactory(LazyDiskCacheProvider diskCacheProvider) {
            this.diskCacheProvider = diskCacheProvider;
        }
    }

    // Visible for testing.
    @VisibleForTesting
    public static final class JobFactory {
        public final TaskExecutor2 diskCacheExecutor;
        public final TaskExecutor2 sourceExecutor;
        public final TaskExecutor2 animationExecutor;
        public final JobListener engineJobListener;
        public final CountedResource.ResourceListener resourceListener;

        public final TaskExecutor2 sourceUnlimitedExecutor;

        /**
         * Pool of reusable RequestJobs; each one created gets all four executors, both listeners
         * and the pool itself.
         */
        public final PoolFactory.SynchronizedFactoryPool engineJobPool =
                PoolFactory.createPool(
                        150,
                        new PoolFactory.Factory() {
                            @Override
                            public final Object create() {
                                return new RequestJob(
                                        JobFactory.this.diskCacheExecutor,
                    JobFactory.this.sourceExecutor,
                    JobFactory.this.sourceUnlimitedExecutor,
                    JobFactory.this.animationExecutor,
                    JobFactory.this.engineJobListener,
                    JobFactory.this.resourceListener,
                    JobFactory.this.engineJobPool
                                );
                            }
                        });

        public JobFactory(
                TaskExecutor2 diskCacheExecutor,
                TaskExecutor2 sourceExecutor,
                TaskExecutor2 sourceUnlimitedExecutor,
                TaskExecutor2 animationExecutor,
                JobListener engineJobListener,
                CountedResource.ResourceListener resourceListener) {
            this.diskCacheExecutor = diskCacheExecutor;
            this.sourceExecutor = sourceExecutor;
            this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
            this.animationExecutor = animationExecutor;
            this.engineJobListener = engineJobListener;
            this.resourceListener = resourceListener;
        }
    }

    public static final class LazyDiskCacheProvider implements Decoder.DecoderFactory {
        public final FileCache.Listener diskCacheFactory;
        /**
         * Volatile so the unlocked first check in getDiskCache sees a fully published cache.
         */
        public volatile FileCache diskCache;

        public LazyDiskCacheProvider(FileCache.Listener factory) {
            diskCacheFactory = factory;
        }

        public final FileCache getDiskCache() {
            // Double-checked locking: after the first call, the cache is returned without taking
            // the lock.
            if (diskCache == null) {
                synchronized (this) {
                    if (diskCache == null) {
                        FileCacheBuilder builder = (FileCacheBuilder) diskCacheFactory;
                        CacheDirLocator locator = (CacheDirLocator) builder.cacheDirectoryGetter;
                        // The cache directory comes from the context's cache dir, with
                        // directoryName appended as a subdirectory when it is set.
                        File cacheDir = locator.context.getCacheDir();
                        DiskFileCache none = null;
                        if (cacheDir != null) {
                            String directoryName = locator.directoryName;
                            if (directoryName != null) {
                                cacheDir = new File(cacheDir, directoryName);
                            }
                        }
                        // A DiskFileCache is created only if the directory exists or can be made;
                        // otherwise the field stays null here.
                        diskCache = cacheDir != null && (cacheDir.isDirectory() || cacheDir.mkdirs())
                                ? new DiskFileCache(cacheDir, builder.maxSize)
                                : none;
                    }
                    // When no disk cache could be made, a PaySuccessReporter is stored instead, so
                    // getDiskCache never returns null.
                    if (diskCache == null) {
                        diskCache = new PaySuccessReporter();
                    }
                }
            }
            return diskCache;
        }
    }

    /**
     * Pairs a callback with the job it was added to; as an inner class, each instance also holds
     * its engine.
     */
    public final class EngineLoadResult {
        public final RequestJob<?> engineJob;
        public final ResourceCallback callback;

        public EngineLoadResult(ResourceCallback callback, RequestJob<?> engineJob) {
            this.callback = callback;
            this.engineJob = engineJob;
        }
    }
}
