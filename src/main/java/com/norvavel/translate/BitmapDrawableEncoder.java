/*
 * Lets Glide store BitmapDrawable resources with a Bitmap encoder: encode takes the Bitmap out of
 * the wrapped drawable, wraps it in a BitmapResource tied to the pool and passes it on, and the
 * encode strategy is whatever the Bitmap encoder reports.
 */
package com.norvavel.translate;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.File;

public final class BitmapDrawableEncoder implements ResourceEncoder {
    public final ResourceEncoder<Bitmap> encoder;
    public final BitmapPool pool;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, BitmapEncoder bitmapEncoder) {
        this.pool = bitmapPool;
        this.encoder = bitmapEncoder;
    }

    @Override
    public final boolean encode(@NonNull Object obj, @NonNull File file, @NonNull Options options) {
        // obj must be a ResourceWrapper whose get() returns a BitmapDrawable; any other type fails
        // with ClassCastException.
        return this.encoder.encode(new BitmapResource(((BitmapDrawable) ((ResourceWrapper) obj).get()).getBitmap(), this.pool), file, options);
    }

    @Override
    @NonNull
    public final EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        return this.encoder.getEncodeStrategy(options);
    }
}
