/*
 * View binding for a layout whose root is a FrameLayout holding three AppCompatTextView children.
 * The static inflate method builds the view tree without a parent and looks up each child by id.
 * The constructor only stores the views, and getRoot returns the FrameLayout.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ResultRowBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    public final AppCompatTextView actionText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public ResultRowBinding(FrameLayout rootLayout,
                            AppCompatTextView actionText,
                            AppCompatTextView subtitleText,
                            AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /** Inflates the sign-in agreement layout (its info text, agree and cancel labels). */
    public static ResultRowBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the caller must
        // attach the root to its container.
        View root = inflater.inflate(com.base.subscribe.R.layout.dialog_login_warn_layout, null, false);
        // The info view goes to actionText, the agree view to subtitleText and the cancel view to
        // titleText. findViewById returns null for an id that is not found, so these fields can be
        // null.
        return new ResultRowBinding((FrameLayout) root,
                root.findViewById(com.base.subscribe.R.id.tvLoginDialogInfo),
                root.findViewById(com.base.subscribe.R.id.agree),
                root.findViewById(com.base.subscribe.R.id.cancel));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
