package com.norvavel.translate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for one layout. Every view reference is fixed at construction and never null.
 */
public final class CameraTranslatorBinding2 implements ViewBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Argument order matters: the first TextView becomes titleView and the second becomes
     * textView.
     */
    public CameraTranslatorBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.divider = view;
        this.animationView = lottieAnimationView;
        this.titleView = textView;
        this.textView = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
