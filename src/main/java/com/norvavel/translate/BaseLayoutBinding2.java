/*
 * Abstract data-binding base class that keeps typed references to the views of one layout. It
 * holds four image views, two Lottie animation views, a root ConstraintLayout and two text views,
 * all final and set once in the constructor. Subclasses pass in the already-inflated views along
 * with the root view.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconBottom;

    @NonNull
    public final AppCompatImageView iconEnd;

    @NonNull
    public final AppCompatImageView iconStart;

    @NonNull
    public final AppCompatImageView iconTop;

    @NonNull
    public final LottieAnimationView animationPrimary;

    @NonNull
    public final LottieAnimationView animationSecondary;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameter order (start, end, top, bottom icons, then animations, root, title, subtitle)
     * differs from the field declaration order, so callers must follow this list; the last
     * argument is stored in subtitleText.
     */
    public BaseLayoutBinding2(Object obj, View view, AppCompatImageView iconStart, AppCompatImageView iconEnd,
                              AppCompatImageView iconTop, AppCompatImageView iconBottom, LottieAnimationView animationPrimary,
                              LottieAnimationView animationSecondary, ConstraintLayout rootLayout, AppCompatTextView titleText,
                              AppCompatTextView subtitle) {
        // The third argument is ViewDataBinding's local field count; zero means this binding
        // observes no variables.
        super(obj, view, 0);

        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.animationPrimary = animationPrimary;
        this.animationSecondary = animationSecondary;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitle;

    }

}
