/*
 * Abstract data-binding class for an item layout that exposes nine child views as non-null final
 * fields: an image icon, five text views, two linear panels and a divider. Subclasses supply the
 * concrete views, which the constructor stores unchanged.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutBinding extends ViewDataBinding {
    @NonNull public final AppCompatImageView icon;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final TextView detail;
    @NonNull public final TextView footer;
    @NonNull public final TextView badge;
    @NonNull public final LinearLayout leftPanel;
    @NonNull public final LinearLayout rightPanel;
    @NonNull public final View divider;

    public ItemLayoutBinding(Object bindingComponent, View root, AppCompatImageView icon,
                             TextView title, TextView subtitle, TextView detail, TextView footer,
                             TextView badge, LinearLayout leftPanel, LinearLayout rightPanel,
                             View divider) {
        // The third argument is ViewDataBinding's local field count; 0 means this binding observes
        // no observable fields.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.footer = footer;
        this.badge = badge;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.divider = divider;
    }
}
