/*
 * Lets Glide load a media Uri as a local File. The factory creates the loader, and handles accepts
 * a Uri when Coroutines.isMediaUri does. buildLoadData then pairs a cache key made from the Uri
 * with a fetcher. The fetcher asks the content resolver for the _data column and either hands back
 * a File for that path or reports failure through the callback.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;

public final class UriFileModelLoader implements ModelLoader {
    public final Context context;

    public UriFileModelLoader(Context context) {
        this.context = context;
    }

    /**
     * Builds loaders that share the factory's Context; teardown has nothing to release.
     */
    public static final class UriFileModelLoaderFactory implements ModelLoaderFactory<Uri, File> {
        public final Context context;

        public UriFileModelLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final void teardown() {
        }

        @NonNull
        @Override
        public final ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
            return new UriFileModelLoader(context);
        }
    }

    @Override
    public final LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) model;
        // The key is the Uri alone, and width, height and options are not used, so one Uri maps to
        // one cache entry at any size.
        return new LoadData<>(new ObjectKey(uri), new MediaStoreFileFetcher(context, uri));
    }

    @Override
    public final boolean handles(@NonNull Object uri) {
        return Coroutines.isMediaUri((Uri) uri);
    }

    public static final class MediaStoreFileFetcher implements DataFetcher<File> {
        /**
         * The query asks the content resolver for only the _data column.
         */
        public static final String[] PROJECTION = {"_data"};
        public final Context context;
        public final Uri uri;

        public MediaStoreFileFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super File> dataCallback) {
            // The query runs synchronously on the calling thread; a null cursor leaves path null
            // and leads to the failure callback.
            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
            String path = null;
            if (cursor != null) {
                try {
                    // Only the first row is read; an empty result leaves path null.
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    // Closing in finally releases the cursor even if getColumnIndexOrThrow throws
                    // because the column is missing.
                    cursor.close();
                }
            }
            // A null or empty path is reported as a FileNotFoundException through the callback
            // rather than thrown.
            if (TextUtils.isEmpty(path)) {
                dataCallback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
                return;
            }
            dataCallback.onDataReady(new File(path));
        }

        /**
         * loadData finishes its query before returning and keeps nothing open, so cleanup and
         * cancel have nothing to do.
         */
        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @NonNull
        @Override
        public final Class<File> getDataClass() {
            return File.class;
        }

        @NonNull
        @Override
        public final DataSource getDataSource() {
            // LOCAL tells Glide the data came from the device rather than a remote source.
            return DataSource.LOCAL;
        }
    }
}
