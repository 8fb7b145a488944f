/*
 * Shows a loaded image in the wrapped ImageView by installing it as the view's drawable.
 */
package com.norvavel.translate;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class DrawableViewTarget extends AnimatableImageViewTarget {

    public DrawableViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResource(@Nullable Object drawable) {
        ImageView imageView = (ImageView) view;
        // A value that is not a Drawable fails the cast; null passes through and clears the image.
        imageView.setImageDrawable((Drawable) drawable);
    }
}
