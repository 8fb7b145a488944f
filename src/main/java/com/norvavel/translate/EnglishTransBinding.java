/*
 * A holder with no logic: the constructor keeps three views that are already inflated, and getRoot
 * returns the ConstraintLayout as the row's root.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of one English interpretation row (item_english): part of speech and meaning. */
public final class EnglishTransBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tranCn;
    @NonNull
    public final TextView posText;

    /**
     * Both TextView parameters have the same type, so swapping tranCn and posText would still
     * compile but bind each field to the other's view.
     */
    public EnglishTransBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tranCn, @NonNull TextView posText) {
        this.rootView = rootView;
        this.tranCn = tranCn;
        this.posText = posText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
