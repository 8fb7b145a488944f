/*
 * Base Glide DataFetcher that opens a local resource from a Uri through a ContentResolver, keeps
 * it in data and closes it in cleanup. Subclasses supply openResource and closeResource. Results
 * are always reported as DataSource.LOCAL.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.Priority;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {

    /**
     * Null until loadData succeeds; cleanup closes whatever object was last stored here.
     */
    public T data;
    public final Uri uri;
    public final ContentResolver contentResolver;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void cleanup() {
        if (data != null) {
            try {
                // A close failure is ignored, so cleanup never throws IOException.
                closeResource(data);
            } catch (IOException exception) {
            }
        }
    }

    @Override
    public final void cancel() {
        // Do nothing
    }

    @NonNull
    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(@NonNull Priority priority,
                         @NonNull DataFetcher.DataCallback<? super T> callback) {
        try {
            // The opened object is stored before the callback runs, so cleanup can still reach it
            // later.
            data = (T) openResource(contentResolver, uri);
            callback.onDataReady(data);
        } catch (FileNotFoundException e) {
            Log.isLoggable("LocalUriFetcher", 3);
            // Only FileNotFoundException is reported as a load failure; any other exception from
            // openResource propagates to the caller.
            callback.onLoadFailed(e);
        }
    }

    public abstract Object openResource(ContentResolver contentResolver, Uri uri)
            throws FileNotFoundException;

    public abstract void closeResource(T data) throws IOException;
}
