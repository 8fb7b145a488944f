package com.norvavel.translate;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import androidx.annotation.NonNull;

/**
 * Loads the data of one model (Glide's DataFetcher, as the asset fetcher copy names it): load
 * hands the data or the failure to the callback; cleanup releases it, cancel stops a load.
 */
public interface DataFetcher2<T> {
    void load(@NonNull Priority priority, @NonNull Callback<? super T> callback);

    void cleanup();

    void cancel();

    @NonNull
    DataSource getDataSource();

    interface Callback<T> {
        void onDataReady(T data);

        void onLoadFailed(@NonNull Exception e);
    }
}
