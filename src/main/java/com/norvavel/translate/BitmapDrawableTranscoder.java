/*
 * Glide transcoder that turns a Bitmap resource into a BitmapDrawable resource. It wraps the
 * incoming resource in a LazyBitmapDrawableResource using the Resources given at construction. The
 * options argument is never read, and a null input yields null instead of a wrapper.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s.
 */
public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = resources;
  }

  @Nullable
  @Override
  public final ResourceWrapper<BitmapDrawable> transcode(
          @NonNull ResourceWrapper<Bitmap> toTranscode, @NonNull Dimensions options) {
    return toTranscode == null
        ? null
        : new LazyBitmapDrawableResource(resources, toTranscode);
  }
}
