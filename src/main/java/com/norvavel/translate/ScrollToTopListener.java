/*
 * Animator listener that completes the layout reset once ScrollToTopRunnable's animator ends. It
 * clears B, calls r(true) when the finisher animates, and moves a LoadFinish state to None.
 */
package com.norvavel.translate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ScrollToTopListener extends AnimatorListenerAdapter {
    public final ScrollToTopRunnable runnable;

    public ScrollToTopListener(ScrollToTopRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An ended zero-duration animator is ignored. A null animation, as passed directly by
        // ScrollToTopRunnable, still runs the cleanup.
        if (animation != null && animation.getDuration() == 0) {
            return;
        }

        runnable.finisher.layout.B = false;
        if (runnable.finisher.animate) {
            runnable.finisher.layout.r(true);
        }

        if (runnable.finisher.layout.a_19 == RefreshState.LoadFinish) {
            runnable.finisher.layout.p(RefreshState.None);
        }
    }
}
