/*
 * Abstract data binding for a list row layout. It holds final references to the row's two
 * constraint layouts, a group, a divider and eight text views, all supplied by a subclass through
 * the constructor. bind asks DataBindingUtil for the binding already tied to an inflated row view.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltevo.simple.widget.FontTextview;

public abstract class ListItemBinding extends ViewDataBinding {

    /**
     * Set to zero in the static block.
     */
    public static final int bindingVersion;

    static {
        bindingVersion = 0;
    }

    public ListItemBinding(Object instance, View view, ConstraintLayout contentLayout, Group groupView,
                    ConstraintLayout headerLayout, FontTextview titleText,
                    View dividerView, AppCompatTextView subtitleText, FontTextview bodyText, FontTextview footerText,
                    AppCompatTextView timeText, FontTextview actionText, AppCompatTextView countText, AppCompatTextView statusText) {
        // The third argument is the count of local observable fields; 0 means this binding watches
        // no observables.
        super(instance, view, 0);
        // Each view is stored exactly as passed, so the @NonNull fields depend on callers never
        // passing null.
        this.contentLayout = contentLayout;
        this.groupView = groupView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.timeText = timeText;
        this.actionText = actionText;
        this.countText = countText;
        this.statusText = statusText;
    }

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Group groupView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final FontTextview titleText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final FontTextview bodyText;

    @NonNull
    public final FontTextview footerText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final FontTextview actionText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView statusText;

    /** Binds an inflated list_item row (the multi-product page's adapter). */
    @NonNull
    public static ListItemBinding bind(@NonNull View view) {
        // The result type is inferred from this method's return type, so a view bound to a
        // different layout fails here with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
