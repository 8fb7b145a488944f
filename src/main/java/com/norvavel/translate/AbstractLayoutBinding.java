/*
 * Data-binding base class that holds five views of one layout: an image, three text views and the
 * root ConstraintLayout. A subclass resolves the views and passes them to the constructor, which
 * keeps them in non-null public final fields so callers reach them without looking them up by id.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;


    /**
     * The parameter order differs from the field order: the title, subtitle and action text views
     * come last, so a subclass must pass them in that order.
     */
    public AbstractLayoutBinding(Object bindingComponent, View root,
                                 AppCompatImageView imageView,
                                 ConstraintLayout rootLayout,
                                 AppCompatTextView titleView,
                                 AppCompatTextView subtitleView,
                                 AppCompatTextView actionView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields; the views are
        // assigned only after super returns.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
