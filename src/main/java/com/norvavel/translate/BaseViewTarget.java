package com.norvavel.translate;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view target base the Glide copies name (Glide's ViewTarget): it holds the view a load shows
 * in; placeholder, error, resource and clear are shown by the subclass, start and stop follow the
 * page's lifecycle.
 */
public abstract class BaseViewTarget<T extends View, Z> {
    public final T view;

    public BaseViewTarget(@NonNull T view) {
        this.view = view;
    }

    public void showPlaceholder(@Nullable Drawable placeholder) {
    }

    public abstract void showError(@Nullable Drawable errorDrawable);

    public abstract void showResource(@NonNull Object resource);

    public abstract void clearImage(@Nullable Drawable placeholder);

    public void onStart() {
    }

    public void onStop() {
    }
}
