/*
 * Runnable posted by SmartRefreshFinisher's second pass. It returns the layout toward rest and
 * then hands cleanup to ScrollToTopListener. It either starts an animator from a_18 or resets the
 * state directly, chosen by b_4. When no animator results, it calls the listener's
 * onAnimationEnd(null) at once, so the cleanup still runs.
 */
package com.norvavel.translate;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class ScrollToTopRunnable implements Runnable {
    public final SmartRefreshFinisher finisher;
    public final int targetOffset;

    public ScrollToTopRunnable(SmartRefreshFinisher finisher, int targetOffset) {
        this.finisher = finisher;
        this.targetOffset = targetOffset;
    }

    @Override
    public void run() {
        ScrollUpdateListener updateListener = null;
        // An update listener is only requested when p is set and targetOffset is negative. It then
        // gets a single update from a 0-to-0 animator.
        if (finisher.layout.p && targetOffset < 0) {
            updateListener = finisher.layout.a_8.e(finisher.layout.b_4);
            if (updateListener != null) {
                updateListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
            }
        }

        Animator animator;

        ScrollToTopListener listener = new ScrollToTopListener(this);
        if (finisher.layout.b_4 > 0) {
            animator = finisher.layout.a_18.a(0);
        } else if (updateListener != null || finisher.layout.b_4 == 0) {
            if (finisher.layout.a_6 != null) {
                finisher.layout.a_6.setDuration(0L);
                finisher.layout.a_6.cancel();
                finisher.layout.a_6 = null;
            }

            finisher.layout.a_18.b(0, false);
            finisher.layout.a_18.d(RefreshState.None);
            animator = null;
        } else if (finisher.animate && finisher.layout.j_3) {
            // Only a b_4 beyond -q_3 is animated back to -q_3, for example b_4 = -200 with q_3 =
            // 100. A smaller pull just sets the state to None.
            if (finisher.layout.b_4 < -finisher.layout.q_3) {
                animator = finisher.layout.a_18.a(-finisher.layout.q_3);
            } else {
                finisher.layout.p(RefreshState.None);
                animator = null;
            }
        } else {
            animator = finisher.layout.a_18.a(0);
        }

        if (animator != null) {
            animator.addListener(listener);
        } else {
            // With no animator, the cleanup runs right away through the null-animation path of
            // onAnimationEnd.
            listener.onAnimationEnd(null);
        }
    }
}
