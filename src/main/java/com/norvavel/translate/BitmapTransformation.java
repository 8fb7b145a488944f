/*
 * Base for Glide bitmap transformations. transform checks the requested size, takes the bitmap
 * pool, and replaces Integer.MIN_VALUE with the source bitmap's own width or height. The bitmap
 * work itself is left to the subclass's transformBitmap.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.Transformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public abstract class BitmapTransformation implements Transformation<Bitmap> {

    @Override
    @NonNull
    public final ResourceHolder2 transform(@NonNull com.bumptech.glide.c context, @NonNull ResourceHolder2 resource, int outWidth, int outHeight) {
        if (!GlideUtil.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = com.bumptech.glide.a.a(context).a_7;
        Bitmap toTransform = (Bitmap) resource.get();
        // Integer.MIN_VALUE means the original size of the bitmap.
        Bitmap transformed = transformBitmap(bitmapPool, toTransform, outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth,
                outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight);
        // When transformBitmap returns a bitmap equal to its input, the original resource is
        // returned unchanged. Otherwise the new bitmap is wrapped in a BitmapResource tied to the
        // same pool.
        return !toTransform.equals(transformed) ? BitmapResource.obtain(transformed, bitmapPool) : resource;
    }

    /**
     * Subclasses receive sizes with Integer.MIN_VALUE already replaced; for example, a MIN_VALUE
     * width on a 640-wide bitmap arrives as 640.
     */
    public abstract Bitmap transformBitmap(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);
}
