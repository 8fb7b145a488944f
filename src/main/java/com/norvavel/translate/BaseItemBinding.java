/*
 * Abstract data-binding base for an item row that exposes icon, title, subtitle and divider views
 * to subclasses.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * Subclasses must pass subtitle before divider, which differs from the order the fields are
     * declared in.
     */
    public BaseItemBinding(Object _bindingComponent, View _root, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle, View divider) {
        // Zero local fields means no observable objects are tracked.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }
}
