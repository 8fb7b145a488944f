/*
 * Model loader for media URIs. It builds a load backed by VideoFrameFetcher only for small target
 * sizes. handles accepts media URIs whose path segments do not include "video". buildLoadData
 * returns data only when both dimensions are within 512 by 384, and returns null otherwise. The
 * nested factory builds a new loader from its stored context on each build call.
 */
package com.norvavel.translate;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class UriLoader implements ModelLoader2 {
    public final Context applicationContext;

    public UriLoader(Context context) {
        // The application context is kept rather than the given one, so a shorter-lived context is
        // not retained.
        applicationContext = context.getApplicationContext();
    }

    @Override
    public final LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull Options options) {
        Uri            uri       = (Uri) obj;
        LoadData loadData = null;
        // Integer.MIN_VALUE for either dimension is rejected. For example, 300x200 passes, while
        // 600x200 returns null because the width exceeds 512.
        if (i != Integer.MIN_VALUE && i2 != Integer.MIN_VALUE && i <= 512 && i2 <= 384) {
            UriCacheKey cacheKey = new UriCacheKey(uri);
            Object defaultSource = VideoFrameFetcher.ResolverSource.DEFAULT;
            ContentResolver contentResolver = applicationContext.getContentResolver();
            // The cache key is built from the URI alone, so requests for the same URI at different
            // sizes share a key.
            loadData = new LoadData<>(cacheKey, VideoFrameFetcher.create(applicationContext, uri, new VideoFrameFetcher.ResolverSource(contentResolver)));
        }
        return loadData;
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        Uri uri = (Uri) obj;
        return CoroutineHelper2.isMediaUri(uri) && !uri.getPathSegments().contains("video");
    }

    public static final class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public UriLoaderFactory(Context context2) {
            context = context2;
        }

        @NonNull
        @Override
        public final ModelLoader2<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UriLoader(context);
        }

        @Override
        public final void teardown() {
        }
    }
}
