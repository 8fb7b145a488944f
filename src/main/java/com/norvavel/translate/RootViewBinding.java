/*
 * View binding for the overlay permission dialog. It holds the root ConstraintLayout and four
 * TextViews: title, content, cancel and confirm. Both inflate and bind end by finding those views
 * by id.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;

    public RootViewBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull TextView titleView,
                               @NonNull TextView subtitleView,
                               @NonNull TextView cancel,
                               @NonNull TextView confirm
                          ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    /** The overlay permission dialog's views (dialog_overlay_permission). */
    @NonNull
    public static RootViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards if asked. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(com.raltevo.simple.R.layout.dialog_overlay_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RootViewBinding bind(@NonNull View root) {
        // root must be the ConstraintLayout. Each findViewById result is stored as returned, so
        // the layout must contain all four ids to fill the @NonNull fields.
        return new RootViewBinding((ConstraintLayout) root, root.findViewById(com.raltevo.simple.R.id.title),
                root.findViewById(com.raltevo.simple.R.id.tv_content), root.findViewById(com.raltevo.simple.R.id.cancel),
                root.findViewById(com.raltevo.simple.R.id.confirm));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout that was passed to bind as root.
        return this.rootLayout;
    }

}
