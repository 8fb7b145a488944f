/*
 * Loads media store uris on API 29 and later by handing each fetch to a delegate loader chosen
 * when the fetch runs. A factory builds the loader with a File loader and a Uri loader for the
 * same data class, and buildLoadData wraps each uri in a MediaStoreFetcher keyed by the uri. Under
 * legacy external storage the fetcher looks up the file path and loads the File; otherwise it
 * loads the uri itself. It stores the delegate so cancel and cleanup can reach it.
 */
package com.norvavel.translate;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

@RequiresApi(29)
public final class MediaStoreFileLoader<DataT> implements ModelLoader<Uri, DataT> {

    /**
     * One concrete factory per data class, InputStream here and ParcelFileDescriptor below; the
     * class reaches both delegates through the base factory.
     */
    @RequiresApi(29)
    public static final class InputStreamFactory extends MediaStoreLoaderFactory<InputStream> {
        public InputStreamFactory(Context context) {
            super(context, InputStream.class);
        }
    }

    @RequiresApi(29)
    public static final class ParcelFileDescriptorFactory extends MediaStoreLoaderFactory<ParcelFileDescriptor> {
        public ParcelFileDescriptorFactory(Context context) {
            super(context, ParcelFileDescriptor.class);
        }
    }

    public abstract static class MediaStoreLoaderFactory<DataT> implements ModelLoaderFactory<Uri, DataT> {
        public final Context context;
        public final Class<DataT> dataClass;

        public MediaStoreLoaderFactory(Context context, Class<DataT> dataClass) {
            this.context = context;
            this.dataClass = dataClass;
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, DataT> build(@NonNull MultiModelLoaderFactory factoryContext) {
            // Asks for File and Uri loaders of the same data class, so whichever delegate the
            // fetcher picks yields the requested type.
            return new MediaStoreFileLoader(this.context, factoryContext.build(File.class, this.dataClass), factoryContext.build(Uri.class, this.dataClass), this.dataClass);
        }

        @Override
        public final void teardown() {
        }
    }

    public static final class MediaStoreFetcher<DataT> implements DataFetcher<DataT> {
        public static final String[] PROJECTION = {"_data"};
        public final Context context;
        public final Class<DataT> dataClass;
        /**
         * Volatile so that a cancel made on another thread is seen by loadData, which rechecks it
         * after storing the delegate.
         */
        public volatile boolean cancelled;
        /**
         * Set in loadData once buildFetcher returns a delegate; while it is null, cancel only sets
         * the flag and cleanup does nothing.
         */
        @Nullable
        public volatile DataFetcher<DataT> fetcher;
        public final ModelLoader<File, DataT> fileLoader;
        public final int height;
        public final Options options;
        public final Uri uri;
        public final ModelLoader<Uri, DataT> uriLoader;
        public final int width;

        public MediaStoreFetcher(Context context, ModelLoader<File, DataT> fileLoader, ModelLoader<Uri, DataT> uriLoader, Uri uri, int width, int height, Options options, Class<DataT> dataClass) {
            this.context = context.getApplicationContext();
            this.fileLoader = fileLoader;
            this.uriLoader = uriLoader;
            this.uri = uri;
            this.width = width;
            this.height = height;
            this.options = options;
            this.dataClass = dataClass;
        }

        @Override
        public final void cleanup() {
            DataFetcher<DataT> dataFetcher = this.fetcher;
            if (dataFetcher != null) {
                dataFetcher.cleanup();
            }
        }

        // Legacy storage resolves the file path through the media store; otherwise the uri is loaded directly.
        @Nullable
        public final DataFetcher<DataT> buildFetcher() throws FileNotFoundException {
            ModelLoader.LoadData loadData;
            if (Environment.isExternalStorageLegacy()) {
                Cursor query = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
                File file;
                try {
                    // A null cursor or no row means the uri has no media store entry, and an empty
                    // path means the entry has no file; both end in FileNotFoundException.
                    if (query != null && query.moveToFirst()) {
                        String string = query.getString(query.getColumnIndexOrThrow("_data"));
                        if (!TextUtils.isEmpty(string)) {
                            file = new File(string);
                        } else {
                            throw new FileNotFoundException("File path was empty in media store for: " + this.uri);
                        }
                    } else {
                        throw new FileNotFoundException("Failed to media store entry for: " + this.uri);
                    }
                } catch (Throwable th) {
                    // Any failure closes the cursor before rethrowing, and success closes it after
                    // the try, so it is closed exactly once on either path.
                    if (query != null) {
                        query.close();
                    }
                    throw th;
                }
                query.close();
                loadData = this.fileLoader.buildLoadData(file, this.width, this.height, this.options);
            } else {
                Uri uri = this.uri;
                // A result of 0 is PackageManager.PERMISSION_GRANTED for ACCESS_MEDIA_LOCATION;
                // with it, setRequireOriginal requests the original content including location
                // metadata, and without it the plain uri is loaded.
                loadData = this.uriLoader.buildLoadData(this.context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION") == 0 ? MediaStore.setRequireOriginal(uri) : uri, this.width, this.height, this.options);
            }
            // A delegate may return no load data for the model, in which case null comes back and
            // loadData reports the failure.
            return loadData != null ? loadData.fetcher : null;
        }

        @Override
        @NonNull
        public final Class<DataT> getDataClass() {
            return this.dataClass;
        }

        @Override
        @NonNull
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super DataT> dataCallback) {
            try {
                DataFetcher<DataT> buildFetcher = buildFetcher();
                if (buildFetcher == null) {
                    dataCallback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + this.uri));
                    return;
                }
                this.fetcher = buildFetcher;
                // Rechecking after storing the delegate covers a cancel that arrived while
                // buildFetcher ran: cancel runs again and now reaches the delegate instead of
                // starting a load.
                if (this.cancelled) {
                    cancel();
                } else {
                    buildFetcher.loadData(priority, dataCallback);
                }
            } catch (FileNotFoundException e) {
                // A missing entry or empty path from buildFetcher goes to the callback rather than
                // escaping loadData.
                dataCallback.onLoadFailed(e);
            }
        }

        @Override
        public final void cancel() {
            // The flag is set first so that a loadData still building its delegate sees it and
            // cancels before loading.
            this.cancelled = true;
            DataFetcher<DataT> dataFetcher = this.fetcher;
            if (dataFetcher != null) {
                dataFetcher.cancel();
            }
        }
    }

    public final Context context;
    public final Class<DataT> dataClass;
    public final ModelLoader<File, DataT> fileLoader;
    public final ModelLoader<Uri, DataT> uriLoader;

    public MediaStoreFileLoader(Context context, ModelLoader<File, DataT> fileLoader, ModelLoader<Uri, DataT> uriLoader, Class<DataT> dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final LoadData buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // The uri alone is the cache key, so width, height and options do not change it.
        return new LoadData(new ObjectKey(uri), new MediaStoreFetcher(this.context, this.fileLoader, this.uriLoader, uri, width, height, options, this.dataClass));
    }

    @Override
    public final boolean handles(@NonNull Uri uri) {
        // Accepts a uri only on API 29 or later and only when Coroutines.isMediaUri approves it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Coroutines.isMediaUri(uri);
    }
}
