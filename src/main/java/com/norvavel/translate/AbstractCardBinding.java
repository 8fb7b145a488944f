/*
 * Base data-binding class for a card layout that exposes four ImageViews and two TextViews as
 * public final fields. Subclasses pass in views they have already found, and the constructor
 * stores them for direct access.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView thumbnail;

    /**
     * Arguments come in a different order from the field declarations: start icon, end icon,
     * title, thumbnail, close icon, subtitle. Callers must keep this order, because swapping two
     * ImageView arguments still compiles. The 0 passed to super means the binding observes no
     * local fields.
     */
    public AbstractCardBinding(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView, ImageView imageView3, ImageView imageView4, TextView textView2) {
        super(obj, view, 0);
        this.startIcon = imageView;
        this.endIcon = imageView2;
        this.titleText = textView;
        this.thumbnail = imageView3;
        this.closeIcon = imageView4;
        this.subtitleText = textView2;
    }
}
