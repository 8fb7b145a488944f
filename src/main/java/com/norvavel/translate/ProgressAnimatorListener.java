/*
 * When the animation ends, stops any view animation on the holder's progress bar, sets the bar
 * back to 0, hides it and clears holder.animating.
 */
package com.norvavel.translate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
    public final ProgressHolder holder;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ProgressHolder progressHolder = this.holder;
        progressHolder.progressBar.clearAnimation();
        progressHolder.progressBar.setProgress(0);
        // 8 is View.GONE, so the bar also gives up its layout space.
        progressHolder.progressBar.setVisibility(8);
        progressHolder.animating = false;
    }

    public ProgressAnimatorListener(ProgressHolder progressHolder) {
        this.holder = progressHolder;
    }
}
