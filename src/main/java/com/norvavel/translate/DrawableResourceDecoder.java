/*
 * Glide decoder that accepts any Drawable source and wraps it as-is in an UnownedDrawableResource.
 * The requested width, height and options are ignored.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class DrawableResourceDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(@NonNull Object obj, @NonNull Options options) throws IOException {
        Drawable drawable = (Drawable) obj;
        return true;
    }

    @Override
    @Nullable
    public final Resource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
        Drawable drawable = (Drawable) obj;
        // A null source yields null, which tells Glide that no resource was decoded.
        if (drawable != null) {
            return new UnownedDrawableResource(drawable);
        }
        return null;
    }
}
