package com.norvavel.translate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of a result layout: the root LinearLayoutCompat, a text view and a Lottie
 * animation.
 */
public final class ResultBinding implements ViewBinding {

    @NonNull
    public final LottieAnimationView animationSecondary;

    @NonNull
    public final TextView info2;

    @NonNull
    public final LinearLayoutCompat rootView;

    public ResultBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView textView, @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = linearLayoutCompat;
        this.info2 = textView;
        this.animationSecondary = lottieAnimationView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the LinearLayoutCompat passed to the constructor.
        return this.rootView;
    }
}
