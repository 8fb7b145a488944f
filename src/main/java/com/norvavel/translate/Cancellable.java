package com.norvavel.translate;

import androidx.annotation.Nullable;

public interface Cancellable {

    /**
     * onSuccess may receive null data, as its Nullable annotation allows.
     */
    interface Callback2 {
        void onCancelled();

        void onFailure(DigestableKey key, Exception error, DataFetcher<?> fetcher, CacheLocation source);

        void onSuccess(DigestableKey key, @Nullable Object data, DataFetcher<?> fetcher, CacheLocation source, DigestableKey sourceKey);
    }

    void cancel();

    boolean isCancelled();
}
