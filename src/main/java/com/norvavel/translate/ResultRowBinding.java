package com.norvavel.translate;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a result row. The FrameLayout is the root, and the three text views hold the
 * title, subtitle and action labels.
 */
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

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
