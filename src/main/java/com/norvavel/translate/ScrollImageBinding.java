/*
 * Abstract data binding base that holds an image view, a divider and a scroll view from its
 * layout, with no tracked observable fields.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Mind the argument order: image, scroll view, then divider, which differs from the field
     * order.
     */
    public ScrollImageBinding(Object bindingComponent, View root, AppCompatImageView imageView, ScrollView scrollView, View divider) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.divider = divider;
    }
}
