/*
 * Glide resource that wraps a drawable. It reports the drawable's runtime class as its resource
 * class, estimates its size from intrinsic dimensions, and does nothing on recycle.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class UnownedDrawableResource extends DrawableResource<Drawable> {
   public UnownedDrawableResource(Drawable drawable) {
      super(drawable);
   }

   @Override
   @NonNull
   public final Class<Drawable> getResourceClass() {
      return (Class<Drawable>)this.drawable.getClass();
   }

   @Override
   public final int getSize() {
      Drawable drawable = this.drawable;
      // The estimate is four bytes per intrinsic pixel, with a minimum of 1; for example, 100 by
      // 50 gives 20000, while a negative product, such as when one side is -1, gives 1.
      return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
   }

   @Override
   public final void recycle() {
   }
}
