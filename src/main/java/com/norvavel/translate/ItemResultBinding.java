/*
 * Data-binding base that exposes a result row's title, subtitle, value text and icon as final
 * fields, each set once by the constructor.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * The parameter order differs from the field order, and three arguments share
     * AppCompatTextView, so a swapped call still compiles.
     */
    public ItemResultBinding(Object obj, View view, AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatTextView subtitleText, AppCompatTextView valueText) {
        super(obj, view,  0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }


}
