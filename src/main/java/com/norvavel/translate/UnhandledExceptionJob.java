package com.norvavel.translate;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * A job that passes its exceptions to the coroutine exception handling of its context.
 */
public class UnhandledExceptionJob extends AbstractCoroutine2<Unit> {
    public UnhandledExceptionJob(CoroutineContext parentContext, boolean initParentJob) {
        super(parentContext, initParentJob);
    }

    @Override
    public final boolean handleException(Throwable exception) {
        CoroutineExceptionUtil.handleCoroutineException(context, exception);
        return true;
    }
}
