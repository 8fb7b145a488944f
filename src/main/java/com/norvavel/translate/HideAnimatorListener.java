/*
 * When the animation ends, puts the host's animation view back to progress 0, hides it with GONE,
 * and clears the host's animating flag.
 */
package com.norvavel.translate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationHost owner;

    public HideAnimatorListener(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.owner.animationView.clearAnimation();
        this.owner.animationView.setProgress(0);
        this.owner.animationView.setVisibility(View.GONE);
        // Cleared last, only after the view is already hidden.
        this.owner.animating = false;
    }
}
