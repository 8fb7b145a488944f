package com.norvavel.translate;

import androidx.annotation.Nullable;

public interface ResultCallback2<R> {
    void onResult(Object obj);

    /**
     * error may be null.
     */
    void onError(@Nullable LoadFailure error);
}
