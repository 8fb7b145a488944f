/*
 * Data-binding base for a layout with a title and a subtitle text view. It exposes both as final
 * non-null fields.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    public HeaderBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        // The third constructor argument becomes titleText and the fourth becomes subtitleText, so
        // callers must pass them in that order.
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
