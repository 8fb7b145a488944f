/*
 * Glide BitmapPool that keeps nothing: get and getDirty allocate a new bitmap on every call, put
 * recycles the bitmap at once, and the two memory callbacks do nothing.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class BitmapPoolAdapter implements BitmapPool {
  @Override
  public final void clearMemory() {
    // no-op
  }

  @Override
  public final void trimMemory(int level) {
    // no-op
  }

  @Override
  public void put(Bitmap bitmap) {
    // The bitmap is recycled immediately, so callers must not touch it after handing it back.
    bitmap.recycle();
  }

  @NonNull
  @Override
  public final Bitmap get(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  @NonNull
  @Override
  public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }
}
