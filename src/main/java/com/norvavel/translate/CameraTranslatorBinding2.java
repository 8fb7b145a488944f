/*
 * View binding for a phrase list row: holds the root ConstraintLayout with its divider, Lottie
 * animation view and two text views. The static inflate method builds the row, optionally attaches
 * it to the parent and finds each child by id, handing them to the constructor in the order it
 * takes them.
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

public final class CameraTranslatorBinding2 implements ViewBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Argument order differs from field order: the first TextView becomes titleView and the second
     * becomes textView.
     */
    public CameraTranslatorBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.divider = view;
        this.animationView = lottieAnimationView;
        this.titleView = textView;
        this.textView = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /** The play/loading animation under the name the phrase list reads. */
    @NonNull
    public LottieAnimationView getTtsPlay() {
        return this.animationView;
    }

    /** Inflates item_phrases_list, the phrase list's row. */
    @NonNull
    public static CameraTranslatorBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the flag alone decides attachment; attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_phrases_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Ids map to fields as tts_play to animationView, tv_title to titleView and tv_content to
        // textView.
        return new CameraTranslatorBinding2((ConstraintLayout) root, root.findViewById(R.id.divider),
                root.findViewById(R.id.tts_play), root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_content));
    }
}
