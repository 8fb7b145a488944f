/*
 * View binding that keeps a ConstraintLayout root, an AppCompatImageView and one more View exactly
 * as passed to the constructor; getRoot returns the root.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageView;
    public final View view;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public ImageBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, View view) {
        this.rootView = constraintLayout;
        this.imageView = appCompatImageView;
        this.view = view;
    }
}
