/*
 * Loads android.resource URIs as drawables through a ResourceLoader. Each drawable is then
 * converted into a bitmap resource using the shared BitmapPool and the two requested size values.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.Options;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class ResourceUriModelLoader implements ModelLoader {
    public final ResourceLoader uriLoader;
    public final BitmapPool bitmapPool;

    public ResourceUriModelLoader(ResourceLoader resourceLoader, BitmapPool bitmapPool) {
        this.uriLoader = resourceLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    @Nullable
    public final ResourceHolder2 load(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
        // The model must be a Uri; a null result from the resource loader is passed on as null.
        ResourceHolder2 orNull = uriLoader.load((Uri) obj, options);
        if (orNull == null) {
            return null;
        }
        // The loaded resource must be a DrawableResource; i and i2 go unchanged to the converter
        // along with the pool.
        return DrawableToBitmapConverter.convert(bitmapPool, (Drawable) ((DrawableResource) orNull).get(), i, i2);
    }

    @Override
    public final boolean handles(@NonNull Object obj, @NonNull Options options) throws IOException {
        return "android.resource".equals(((Uri) obj).getScheme());
    }
}
