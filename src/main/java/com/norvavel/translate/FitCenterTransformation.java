/*
 * Fit-center Glide transformation that hands the bitmap work to FitCenterUtil.transform. Its
 * equality, hash and disk-cache key depend only on the class, so all instances are interchangeable
 * for caching.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {

  @SuppressWarnings("SuspiciousNameCombination")
  @Override
  public final Bitmap transformBitmap(@NonNull BitmapPool pool, @NonNull Bitmap recycled, int outWidth, int outHeight) {
    return FitCenterUtil.transform(pool, recycled, outWidth, outHeight);
  }

  @Override public final boolean equals(Object o) {
    return o instanceof FitCenterTransformation;
  }

  @Override public final int hashCode() {
    return 1572326941;
  }

  /**
   * These bytes form the disk cache key, so changing the string means results cached under the old
   * key no longer match.
   */
  public static final byte[] ID_BYTES = ("com.bumptech.glide.load.resource.bitmap.FitCenter").getBytes(EncodeBase64.CHARSET);

  @Override
  public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
