/*
 * Bridges a cancellation callback to the job from getJob(): invoke forwards its argument to
 * onCancel, which hands that job to job2's setHandler, while cancelled asks the job to cancel
 * itself.
 */
package com.norvavel.translate;

import kotlin.Unit;
import kotlin.jvm.JvmField;

public final class ListenerCallback extends BaseTask implements ContinuationListener {
    @JvmField
    public final InternalHandler job2;

    public ListenerCallback(JobCore job) {
        this.job2 = job;
    }

    @Override
    public final boolean cancelled(Throwable th) {
        return getJob().tryCancel(th);
    }

    @Override
    public final JobState getDelegate() {
        return getJob();
    }

    @Override
    public final void onCancel(Throwable th) {
        job2.setHandler(getJob());
    }

    @Override
    public final Object invoke(Object obj) {
        onCancel((Throwable) obj);
        return Unit.INSTANCE;
    }
}
