/*
 * Wraps a pronunciation_item row. inflate builds the row under parent without attaching it, and
 * adds it by hand when asked. bind then casts the root to ConstraintLayout and finds the symbol
 * text and its Lottie speaker by id. bind also accepts a view inflated elsewhere, as long as its
 * root is a ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of a pronunciation row (pronunciation_item): the symbol text and its speaker.
 */
public final class ItemLanguageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LottieAnimationView symbolSpeaker;

    public ItemLanguageBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull TextView titleView,
                               @NonNull LottieAnimationView symbolSpeaker) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.symbolSpeaker = symbolSpeaker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from returning parent, so bind below receives the row
        // itself; the attaching happens on the next lines instead.
        View root = inflater.inflate(R.layout.pronunciation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View root) {
        // findViewById returns null for an id not found under root, and the constructor stores
        // that value as given.
        return new ItemLanguageBinding((ConstraintLayout) root,
                (TextView) root.findViewById(R.id.symbol),
                (LottieAnimationView) root.findViewById(R.id.symbol_speaker));
    }
}
