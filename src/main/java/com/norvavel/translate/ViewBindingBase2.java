/*
 * Data binding base that holds typed, final references to the views of one screen layout, from its
 * root and container down to image buttons, text views, a scroll view and a seek bar. The
 * constructor hands the binding component and root view to ViewDataBinding and stores each view
 * argument in its field, so subclasses and callers read views through these fields rather than
 * looking them up.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltevo.simple.widget.BubbleSeekBar;

public abstract class ViewBindingBase2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AppCompatTextView bodyText;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatImageView micImage;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final AppCompatImageView moreImage;
    /**
     * Set from the root parameter, separate from the view handed to ViewDataBinding as the
     * binding's root.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * A BubbleSeekBar from a widget library, not a platform SeekBar.
     */
    @NonNull
    public final BubbleSeekBar seekBar;
    @NonNull
    public final View spacer;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final AppCompatTextView valueText;

    public ViewBindingBase2(Object obj, View view, ConstraintLayout root, ConstraintLayout container, AppCompatImageView backImage, AppCompatImageView closeImage, AppCompatImageView iconImage, AppCompatImageView moreImage, ShapeableImageView avatarImage, AppCompatImageView arrowImage, AppCompatImageView micImage, LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout, LinearLayout footerLayout, NestedScrollView scrollView, BubbleSeekBar seekBar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView bodyText, AppCompatTextView captionText, AppCompatTextView labelText, AppCompatTextView valueText, View divider, View spacer) {
        // Passes 0 as the count of local observable fields, so this binding tracks none.
        super(obj, view, 0);
        // The 23 view parameters must arrive in declared order; many share a type, so a swapped
        // argument would compile yet bind the wrong view.
        this.root = root;
        this.container = container;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.iconImage = iconImage;
        this.moreImage = moreImage;
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.micImage = micImage;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.divider = divider;
        this.spacer = spacer;
    }
}
