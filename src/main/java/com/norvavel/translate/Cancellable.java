/*
 * Declares a cancel and cancellation-check contract, plus a nested callback that reports
 * cancellation, failure with its error, or success with the data, its Glide fetcher, data source
 * and source key.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import androidx.annotation.Nullable;

public interface Cancellable {

    interface Callback2 {
        void onCancelled();

        void onFailure(DigestableKey key, Exception error, DataFetcher<?> fetcher, DataSource source);

        void onSuccess(DigestableKey key, @Nullable Object data, DataFetcher<?> fetcher, DataSource source, DigestableKey sourceKey);
    }

    void cancel();

    boolean isCancelled();
}
