/*
 * Glide bitmap transformation that returns a bitmap untouched when it already fits the requested
 * size and otherwise shrinks it through FitCenterUtil.centerInside. Every instance behaves the
 * same, so equality, hash and the disk-cache key depend only on the class.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Key;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BitmapTransformation {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterInside";
    public static final byte[] ID_BYTES;

    static {
        ID_BYTES = ID.getBytes(Key.CHARSET);
    }

    @Override
    public final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = FitCenterUtil.DEFAULT_PAINT;
        // Only a bitmap larger than the target on either side is resized: 80x60 into 100x100 is
        // returned as is, while 200x60 into 100x100 goes to centerInside.
        if (toTransform.getWidth() <= outWidth && toTransform.getHeight() <= outHeight) {
            Log.isLoggable("TransformationUtils", 2);
        } else {
            Log.isLoggable("TransformationUtils", 2);
            toTransform = FitCenterUtil.centerInside(pool, toTransform, outWidth, outHeight);
        }
        return toTransform;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CenterInsideTransformation;
    }

    /**
     * A fixed hash stays consistent with equals, which treats every instance as equal to every
     * other.
     */
    @Override
    public final int hashCode() {
        return -670243078;
    }

    /**
     * Feeds the constant ID bytes into the digest, so cached results of this transformation are
     * keyed by that ID.
     */
    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
