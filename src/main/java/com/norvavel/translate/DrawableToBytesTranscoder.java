/*
 * Converts a Drawable resource to bytes by choosing a delegate from the drawable's runtime type. A
 * bitmap drawable goes through the bitmap transcoder after being wrapped with the shared pool, a
 * GIF goes straight to the GIF transcoder, and any other drawable yields null. All three
 * collaborators are fixed at construction and reused for every call.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link ResourceTranscoder} that converts {@link Drawable}s into bytes.
 */
public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableToBytesTranscoder(
          @NonNull BitmapPool bitmapPool,
          @NonNull BitmapBytesTranscoder bitmapTranscoder,
          @NonNull GifDrawableBytesTranscoder gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Nullable
  @Override
  public ResourceHolder2<byte[]> transcode(
          @NonNull ResourceHolder2<Drawable> resourceHolder, @NonNull Options options) {
    Drawable drawable = resourceHolder.get();
    // The bitmap is rewrapped as a BitmapResource tied to bitmapPool because the bitmap transcoder
    // takes a Bitmap resource, not the Drawable holder.
    if (drawable instanceof BitmapDrawable) {
      BitmapResource bitmapResource =
              BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
      return bitmapTranscoder.transcode(bitmapResource, options);
    } else if (drawable instanceof GifDrawable) {
      // The double cast through the raw type is needed because generics forbid a direct cast. It
      // holds because the drawable was just checked to be a GifDrawable.
      return gifTranscoder.transcode((ResourceHolder2<GifDrawable>) (ResourceHolder2) resourceHolder, options);
    }
    // Other drawables, such as a ColorDrawable, reach this line, so callers must handle a null
    // result.
    return null;
  }
}
