/*
 * Glide model loader that serves thumbnail streams for media-store video Uris. A request qualifies
 * only when its size is bounded and small, and its frame option is exactly -1. Then it gets
 * LoadData keyed on the Uri, fetched by a VideoFrameFetcher that queries through a ContentResolver
 * wrapper. Any other request yields null. The factory builds a new loader per call, and each
 * loader holds the application context.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoaderRegistry;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public final class VideoThumbnailLoader implements ModelLoader<Uri, InputStream> {

    /**
     * Taken from context.getApplicationContext(), so the loader does not hold the Activity or
     * Service it was given.
     */
    public final Context appContext;

    public VideoThumbnailLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    @Nullable
    @Override
    public final LoadData buildLoadData(@NonNull Uri data, int width, int height, @NonNull Options options) {
        // only bounded sizes up to 512x384 are served as thumbnails
        boolean shouldLoadThumbnail =
                width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
        // Integer.MIN_VALUE is Glide's marker for the original, unbounded size, so it is excluded.
        // A 512x384 request qualifies, while a 513x100 request returns null.
        if (shouldLoadThumbnail) {
            Long thumbFrameOption = options.get(ThumbnailKeys.FRAME_OPTION);
            // A missing option (null) or any other frame value falls through to null. The null
            // check runs before unboxing, so it cannot throw.
            if (thumbFrameOption != null && thumbFrameOption == -1L) {
                UriCacheKey objectKey = new UriCacheKey(data);
                // reads the query's static projection before the query is built
                Object projection = VideoFrameFetcher.ContentResolverWrapper.PROJECTION;
                ContentResolver contentResolver = appContext.getContentResolver();
                VideoFrameFetcher videoThumbFetcher = VideoFrameFetcher.create(appContext, data,
                        new VideoFrameFetcher.ContentResolverWrapper(contentResolver));
                return new LoadData<>(objectKey, videoThumbFetcher);
            }
        }
        // Null tells Glide this loader cannot serve the request, leaving it to other loaders.
        return null;
    }

    @Override
    public final boolean handles(@NonNull Uri uri) {
        // Requires a media Uri whose path has a segment exactly equal to "video".
        return CoroutineHelper2.isMediaUri(uri) && uri.getPathSegments().contains("video");
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context appContext;

        public Factory(Context context) {
            // Stored as given; each loader converts it to the application context itself.
            appContext = context;
        }

        @NonNull
        @Override
        public final ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory registry) {
            // A fresh loader per build; the registry is not used.
            return new VideoThumbnailLoader(appContext);
        }

        @Override
        public final void teardown() {
        }
    }
}
