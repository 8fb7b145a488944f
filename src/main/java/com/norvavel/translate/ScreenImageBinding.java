/*
 * Abstract data-binding base for a layout with a ConstraintLayout container and left and right
 * image views. Subclasses pass in the views they found in the layout.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenImageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;

    /**
     * The constructor takes left image, right image and container in that order.
     */
    public ScreenImageBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout) {
        // 0 is the count of local observable fields, so no field changes are watched.
        super(obj, view, 0);
        this.leftImage = appCompatImageView;
        this.rightImage = appCompatImageView2;
        this.container = constraintLayout;
    }
}
