/*
 * Loader contract over Glide Options: handles reports whether a model is supported, and
 * buildLoadData returns data sized to width and height, or null.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ModelLoader<T, Z> {
    @Nullable
    ResourceHolder2<Z> buildLoadData(@NonNull T model, int width, int height, @NonNull Options options) throws IOException;

    boolean handles(@NonNull T model, @NonNull Options options) throws IOException;
}
