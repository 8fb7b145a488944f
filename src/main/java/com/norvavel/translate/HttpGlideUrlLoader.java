/*
 * Glide model loader that turns a GlideUrl into load data backed by a UrlStreamFetcher, using the
 * timeout read from the request options. When a TransformCache is supplied, equal URLs are mapped
 * to the first instance stored in its bounded cache, so repeated requests share one GlideUrl
 * object. Each Factory owns one cache and hands that same cache to every loader it builds.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class HttpGlideUrlLoader implements ModelLoader2 {

    @Nullable
    public final TransformCache<GlideUrl, GlideUrl> modelCache;
    public static final Option<Integer> TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public HttpGlideUrlLoader(@Nullable TransformCache<GlideUrl, GlideUrl> transformCache) {
        this.modelCache = transformCache;
    }

    @Override
    public final ModelLoader2.LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull Options options) {
        GlideUrl glideUrl = (GlideUrl) obj;
        TransformCache<GlideUrl, GlideUrl> transformCache = this.modelCache;
        if (transformCache != null) {
            // The lookup key comes from a shared pool and goes back to it, under the pool's lock,
            // straight after the get.
            TransformCache.EntryKey entryKey = TransformCache.EntryKey.obtain(glideUrl);
            BoundedCache boundedCache = transformCache.keyPool;
            Object cached = boundedCache.get(entryKey);
            ArrayDeque pool = TransformCache.EntryKey.POOL;
            synchronized (pool) {
                pool.offer(entryKey);
            }
            GlideUrl cachedUrl = (GlideUrl) cached;
            if (cachedUrl == null) {
                // A fresh key is obtained for storing, because the lookup key has already been
                // returned to the pool and may be reused by another caller.
                TransformCache.EntryKey newKey = TransformCache.EntryKey.obtain(glideUrl);
                boundedCache.put(newKey, glideUrl);
                cachedUrl = glideUrl;
            }
            glideUrl = cachedUrl;
        }
        int timeout = options.get(TIMEOUT).intValue();
        return new ModelLoader2.LoadData<>(glideUrl, new UrlStreamFetcher(glideUrl, timeout));
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        // Returns true for every argument the cast accepts.
        GlideUrl glideUrl = (GlideUrl) obj;
        return true;
    }

    public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        public final TransformCache<GlideUrl, GlideUrl> cache = new TransformCache<>();

        @Override
        @NonNull
        public final ModelLoader2<GlideUrl, InputStream> build(ModelFactoryContext modelFactoryContext) {
            return new HttpGlideUrlLoader(this.cache);
        }

        @Override
        public final void teardown() {
        }
    }
}
