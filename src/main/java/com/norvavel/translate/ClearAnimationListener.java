package com.norvavel.translate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Clears the loading bar's animation once its progress animation ends. */
public final class ClearAnimationListener extends AnimatorListenerAdapter {
    public final AnimationHost owner;

    public ClearAnimationListener(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.owner.animationView.clearAnimation();
    }
}
