/*
 * Runnable that acts on target according to kind: kind 0 treats it as a UnifiedTask and times it
 * out, and any other kind calls trigger on it as a ScheduledAction. The timeout path runs only for
 * the caller that first sets the task's cancelled flag. It records status -202 in the request
 * statistic, cancels any pending response holder, and sends a finish event with -202 to the task's
 * callback.
 */
package com.norvavel.translate;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.ExceptionStatistic;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.ALog;
import anet.channel.util.ErrorConstant;

import anetwork.channel.aidl.DefaultFinishEvent;

public final class TimeoutTask implements Runnable {
    public final int kind;
    public final Object target;

    public TimeoutTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UnifiedTask receipt = (UnifiedTask) this.target;
                // compareAndSet lets only one run pass, so a task already cancelled gets no second
                // finish event.
                if (receipt.state.cancelled.compareAndSet(false, true)) {
                    UnifiedTask task = (UnifiedTask) this.target;
                    RequestState session = task.state;
                    RequestStatistic rs = session.config.statistic;
                    // isDone guards the statistic on its own: if another path already finished it,
                    // its status, message and end time stay as they were and no stat is committed.
                    if (rs.isDone.compareAndSet(false, true)) {
                        rs.statusCode = -202;
                        rs.msg = ErrorConstant.getErrMsg(-202);
                        rs.rspEnd = System.currentTimeMillis();
                        ALog.e("anet.UnifiedRequestTask", "task time out", ((UnifiedTask) this.target).state.requestId, "rs", rs);
                        AppMonitor.getInstance().commitStat(new ExceptionStatistic(-202, null, rs, null));
                    }
                    RequestState state = ((UnifiedTask) this.target).state;
                    if (state.responseHolder != null) {
                        state.responseHolder.cancel();
                        state.responseHolder = null;
                    }
                    RequestState current = ((UnifiedTask) this.target).state;
                    FinishCallback asyncCallback = current.callback;
                    // The finish event carries the same -202 status and the original request from
                    // the task's config.
                    DefaultFinishEvent finishEvent = new DefaultFinishEvent(-202, null, current.config.request);
                    ((CallbackDispatcher) asyncCallback).dispatchFinish(finishEvent);
                }
                break;
            default:
                ((ScheduledAction) this.target).trigger();
                break;
        }
    }
}
