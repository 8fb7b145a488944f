/*
 * Runnable that finishes a load-more on a SmartRefreshLayout in two passes, which share runCount.
 * The first pass settles the current state. It can clear a pending Loading, or stop a running a_6
 * animator. While the layout is Loading with a_9 and a_8 both set, it instead switches to
 * LoadFinish and reposts itself after delay. The second pass takes a time value from a_9.b,
 * replays synthetic touch events when a_13 or A is set, and posts a ScrollToTopRunnable with the
 * computed offset.
 */
package com.norvavel.translate;

import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SmartRefreshFinisher implements Runnable {
    public final SmartRefreshLayout layout;
    public final int delay;
    public final boolean animate;
    public final boolean enabled;
    public int runCount;

    public SmartRefreshFinisher(SmartRefreshLayout layout, int delay, boolean animate) {
        this.layout = layout;
        this.delay = delay;
        this.animate = animate;
        enabled = true;
        runCount = 0;
    }

    @Override
    public void run() {
        // runCount is only incremented on the reposting branch, so a repost makes the next run
        // take the second pass.
        if (runCount == 0) {
            if (layout.a_19 == RefreshState.None && layout.b_8 == RefreshState.Loading) {
                layout.b_8 = RefreshState.None;
            } else if (layout.a_6 != null && (layout.a_19.d_4 || layout.a_19 == RefreshState.LoadReleased) && layout.a_19.b_4) {
                layout.a_6.setDuration(0L);
                layout.a_6.cancel();
                layout.a_6 = null;

                // Once a_6 is stopped, a null from a_18.a(0) leads straight to state None, while
                // an animator leads to PullUpCanceled.
                if (layout.a_18.a(0) == null) {
                    layout.p(RefreshState.None);
                } else {
                    layout.p(RefreshState.PullUpCanceled);
                }
            } else if (layout.a_19 == RefreshState.Loading && layout.a_9 != null && layout.a_8 != null) {
                runCount++;

                layout.a_22.postDelayed(this, delay);
                layout.p(RefreshState.LoadFinish);
                return;
            }

            if (animate) {
                layout.r(true);
            }
        } else {
            // Second pass, posted by the first one
            int currentTop = layout.a_9.b(layout, enabled);

            // Integer.MAX_VALUE from a_9.b means no scroll runnable is posted.
            if (currentTop < Integer.MAX_VALUE) {
                int startDelay = 0;
                if (animate && layout.j_3 && layout.b_4 < 0 && layout.a_8.a()) {
                    startDelay = 1;
                }
                // startDelay acts as a flag. When it is set, offset = b_4 - max(b_4, -q_3). For
                // example, b_4 = -300 with q_3 = 100 gives -200, while b_4 = -50 gives 0. When it
                // is not set, offset equals b_4.
                int offset = layout.b_4 - (startDelay != 0 ? Math.max(layout.b_4, -layout.q_3) : 0);

                if (layout.a_13 || layout.A) {
                    long time = System.currentTimeMillis();
                    if (layout.a_13) {
                        layout.b = layout.d;
                        layout.d_4 = layout.b_4 - offset;

                        layout.a_13 = false;
                        float realX = layout.c;
                        // The DOWN event sits 2 * a_26 below d and the MOVE event lands on d. Both
                        // are shifted by offset when i_3 is set, and both share one timestamp.
                        float realY = layout.b + (layout.i_3 ? offset : 0) + (layout.a_26 * 2);
                        MotionEvent e1 = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, realX, realY, 0);
                        SmartRefreshLayout.f(layout, e1);
                        float realX2 = layout.c;
                        float realY2 = layout.d + (layout.i_3 ? offset : 0);
                        MotionEvent e2 = MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, realX2, realY2, 0);
                        SmartRefreshLayout.g(layout, e2);
                    }
                    if (layout.A) {
                        layout.o = 0;
                        float realX = layout.c;
                        float realY = layout.d;
                        MotionEvent e3 = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, realX, realY, 0);
                        SmartRefreshLayout.h(layout, e3);
                        layout.A = false;

                        layout.d_4 = 0;
                    }
                }

                // The runnable is delayed by currentTop only when b_4 is negative. Otherwise it is
                // posted with no delay.
                layout.a_22.postDelayed(new ScrollToTopRunnable(this, offset), layout.b_4 < 0 ? currentTop : 0);
            }
        }
    }
}
