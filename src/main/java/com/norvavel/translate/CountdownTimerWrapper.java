/*
 * Adapts Android's CountDownTimer to a CountdownTimer owner, passing each tick and the finish
 * event to the owner's listener. The listener is read again on every callback, so one set or
 * cleared later takes effect on the next event.
 */
package com.norvavel.translate;

import android.os.CountDownTimer;

public final class CountdownTimerWrapper extends CountDownTimer {
    public final CountdownTimer owner;

    public CountdownTimerWrapper(CountdownTimer timer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = timer;
    }

    @Override
    public final void onFinish() {
        CountdownTimer timer = this.owner;
        CountdownTimer.TickListener listener = timer.listener;
        if (listener != null) {
            listener.onTick(0L);
        }
        CountdownTimer.TickListener listener1 = timer.listener;
        if (listener1 != null) {
            listener1.onFinish();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        CountdownTimer timer = this.owner;
        // Throws NullPointerException right here when owner is null, before the listener field is
        // read.
        timer.getClass();
        CountdownTimer.TickListener listener = timer.listener;
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }
}
