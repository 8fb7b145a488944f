/*
 * Abstract data-binding base that holds thirteen final view references for one inflated layout:
 * three image views, four text views, four Lottie animation views and two constraint layouts. A
 * generated subclass resolves these views from the inflated tree and passes them up through the
 * constructor, and they stay fixed for the life of the binding.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractLayoutBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final LottieAnimationView errorAnimation;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LottieAnimationView progressAnimation;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must match
     * this signature position by position; swapping two views of the same type still compiles but
     * wires the wrong widget to the field.
     */
    public AbstractLayoutBinding2(Object obj, View view, AppCompatImageView closeIcon, AppCompatTextView titleText, LottieAnimationView loadingAnimation, LottieAnimationView successAnimation, AppCompatImageView iconImage, AppCompatImageView arrowImage, LottieAnimationView progressAnimation, LottieAnimationView errorAnimation, AppCompatTextView subtitleText, AppCompatTextView descriptionText, AppCompatTextView actionText, ConstraintLayout rootLayout, ConstraintLayout contentLayout) {
        // The third argument is the number of observable local fields to track; zero means this
        // binding watches none.
        super(obj, view, 0);
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.progressAnimation = progressAnimation;
        this.errorAnimation = errorAnimation;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }
}
