/*
 * Abstract data binding base for an edit screen that exposes back, close and clear buttons, an
 * icon, title and action texts, a text input and a divider as final fields. Subclasses locate
 * these views and pass them to the constructor.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EditResultViews extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatEditText inputEdit;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameters are not in field order: back button, title text, icon, close button, clear
     * button, edit text, action text, then the divider last.
     */
    public EditResultViews(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView2, View view2) {
        // The 0 is the count of locally observed fields, so this base observes nothing itself.
        super(obj, view, 0);
        this.backButton = appCompatImageView;
        this.titleText = appCompatTextView;
        this.iconView = appCompatImageView2;
        this.closeButton = appCompatImageView3;
        this.clearButton = appCompatImageView4;
        this.inputEdit = appCompatEditText;
        this.actionText = appCompatTextView2;
        this.divider = view2;
    }
}
