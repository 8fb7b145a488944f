package com.norvavel.translate;

import com.bumptech.glide.util.Preconditions;

/** Glide's Preconditions.checkNotNull under the name the Glide copies call it by: null throws. */
public final class ModelPreloadRegistrar {
    public static <T> T checkNotNull(T arg) {
        return Preconditions.checkNotNull(arg);
    }
}
