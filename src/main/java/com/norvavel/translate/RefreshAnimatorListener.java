/*
 * Forwards each frame of a ValueAnimator to the SmartRefreshLayout kernel, moving its spinner to
 * the animated value.
 */
package com.norvavel.translate;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmartRefreshLayout refreshLayout;

    public RefreshAnimatorListener(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or the cast throws ClassCastException.
        refreshLayout.mKernel.moveSpinner((Integer) animation.getAnimatedValue(), false);
    }
}
