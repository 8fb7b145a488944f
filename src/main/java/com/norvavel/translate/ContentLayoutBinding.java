/*
 * Data-binding base that exposes one layout's views (back and close images, a title, five text
 * views, a divider and the root constraint layout) as final public fields. The constructor fills
 * each field once from views the caller has already looked up, and nothing reassigns them
 * afterwards, so holders can read them directly.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * The view arguments arrive in a different order from the field declarations, with the divider
     * last. Several arguments share a type, so a caller that swaps two of them still compiles but
     * binds the wrong view.
     */
    public ContentLayoutBinding(Object obj, View view, AppCompatImageView backImage, TextView titleText, AppCompatImageView closeImage, ConstraintLayout rootLayout, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView actionText, AppCompatTextView hintText, AppCompatTextView footerText, View divider) {
        // The zero passed to ViewDataBinding is the count of observable local fields, so this
        // binding tracks no observables.
        super(obj, view,  0);
        this.backImage = backImage;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.divider = divider;
    }


}
