/*
 * Receives a load's outcome: onResult with the result, or onError with a possibly null
 * GlideException.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

public interface ResultCallback2<R> {
    void onResult(Object result);

    void onError(@Nullable GlideException error);
}
