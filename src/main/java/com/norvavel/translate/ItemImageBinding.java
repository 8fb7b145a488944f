/*
 * View binding for a ConstraintLayout root holding two AppCompatImageView children; getRoot
 * returns that layout. The constructor is the only place the fields are set, and every one is
 * annotated @NonNull.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments come in the order root layout, first image, second image. Mixing up the two images
     * swaps which field each view lands in.
     */
    public ItemImageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2) {
        this.rootLayout = constraintLayout;
        this.imageFirst = appCompatImageView;
        this.imageSecond = appCompatImageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
