package com.norvavel.translate;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.internal.Symbol;

/**
 * The served kotlinx JobSupport under the member names of the app's coroutine copy (JobHandle,
 * AbstractCoroutine). Its internal hooks can only be overridden from Java: the copy's
 * onHandlerException/displayName stand in for handleOnCompletionException/nameString, and states
 * come and go in the copy's forms (CompletionState, ProtoDebugUtil's markers).
 */
public abstract class JobHandleBase extends JobSupport {
    public JobHandleBase(boolean active) {
        super(active);
    }

    /** An exception thrown by a completion handler; rethrown unless a subclass handles it. */
    public void onHandlerException(Throwable exception) {
        super.handleOnCompletionException$kotlinx_coroutines_core(exception);
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        onHandlerException(exception);
    }

    /** The name toString shows for this job. */
    public String displayName() {
        return super.nameString$kotlinx_coroutines_core();
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        return displayName();
    }

    /**
     * Completes the job with proposedUpdate (a CompletionState for a failure) unless it already
     * completes; ProtoDebugUtil.completingWaitingChildren means children are still running.
     */
    public final Object makeCompletingOnce(Object proposedUpdate) {
        Object state = makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
        if (state instanceof Symbol && "COMPLETING_WAITING_CHILDREN".equals(((Symbol) state).symbol)) {
            return ProtoDebugUtil.completingWaitingChildren;
        }
        return toCopyState(state);
    }

    /** The completed value (or CompletionState) of this job. */
    public final Object getCompletedValue() {
        return toCopyState(getCompletedInternal$kotlinx_coroutines_core());
    }

    /** Suspends until this job completes and gives its value (kotlinx's awaitInternal). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final Object awaitResult(Continuation continuation) {
        return awaitInternal(continuation);
    }

    /** A failed final state of the served job as the copy's CompletionState. */
    public static Object toCopyState(Object state) {
        if (state instanceof CompletedExceptionally && !(state instanceof CompletionState)) {
            CompletedExceptionally failed = (CompletedExceptionally) state;
            return new CompletionState(failed.getHandled(), failed.cause);
        }
        return state;
    }
}
