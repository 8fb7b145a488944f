/*
 * Adapts a held Bitmap into a BitmapDrawable resource. Each call for the value wraps what the
 * bitmap holder returns in a new BitmapDrawable bound to the given Resources. Size, setup and
 * release pass straight through to the wrapped holder.
 */
package com.norvavel.translate;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

public final class BitmapDrawableProvider implements ResourceHolder2, Initializable {

    public final Resources resources;
    public final ResourceHolder2<Bitmap> bitmapResource;

    public BitmapDrawableProvider(@NonNull Resources resources, @NonNull ResourceHolder2<Bitmap> bitmapResource) {
        Preconditions.checkNotNull(resources);
        this.resources = resources;
        Preconditions.checkNotNull(bitmapResource);
        this.bitmapResource = bitmapResource;
    }

    @Override
    public void initialize() {
        ResourceHolder2<Bitmap> holder = bitmapResource;
        // Only holders that also implement Initializable get a setup call; any other holder is
        // left as it is.
        if (holder instanceof Initializable) {
            ((Initializable) holder).initialize();
        }
    }

    @Override
    @NonNull
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public int getSize() {
        ResourceHolder2<Bitmap> holder = bitmapResource;
        // The reported size is the bitmap holder's, since the drawable wrapper adds no pixel data
        // of its own.
        return holder.getSize();
    }

    @Override
    @NonNull
    public Object get() {
        Bitmap bitmap = bitmapResource.get();
        // A new drawable object is built on every call, so repeated calls give distinct drawables.
        return new BitmapDrawable(resources, bitmap);
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
}
