/*
 * Displays placeholders, errors and loaded resources in an ImageView, and keeps an Animatable
 * resource running only between onStart and onStop. showResource hands the resource to the
 * subclass through setResource and starts it if it animates. showPlaceholder, showError and
 * clearImage pass null to setResource and drop the animation before putting a drawable in the
 * view.
 */
package com.norvavel.translate;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableImageViewTarget<Z> extends BaseViewTarget<ImageView, Z> {
    /**
     * Non-null only while the shown resource is Animatable; onStart and onStop resume and pause it
     * through this reference.
     */
    @Nullable
    public Animatable animatable;

    public AnimatableImageViewTarget(ImageView img) {
        super(img);
    }

    @Override
    public final void showPlaceholder(@Nullable Drawable placeholder) {
        super.showPlaceholder(placeholder);
        if (this.animatable != null) {
            this.animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void showError(@Nullable Drawable errorDrawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(errorDrawable);
    }

    @Override
    public final void showResource(@NonNull Object obj) {
        setResource((Z) obj);
        if (obj instanceof Animatable) {
            this.animatable = (Animatable) obj;
            this.animatable.start();
            return;
        }
        // A plain resource clears any earlier animation reference, so later lifecycle calls no
        // longer reach that animation.
        this.animatable = null;
    }

    @Override
    public final void clearImage(@Nullable Drawable placeholder) {
        if (this.animatable != null) {
            this.animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void onStart() {
        if (this.animatable != null) {
            this.animatable.start();
        }
    }

    @Override
    public final void onStop() {
        if (this.animatable != null) {
            this.animatable.stop();
        }
    }

    public abstract void setResource(@Nullable Z resource);
}
