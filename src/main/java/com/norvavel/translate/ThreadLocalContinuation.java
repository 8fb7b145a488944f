/*
 * Continuation wrapper that manages a coroutine's thread-context elements around a resume. When
 * the wrapped continuation has no CoroutineDispatcher, the constructor saves the context and a
 * token from updateThreadContext in a thread-local pair. completeResume restores that pair first,
 * then resumes the delegate inside its own updated thread context and restores it afterwards.
 * tryReleaseThreadLocal decides whether a found undispatched completion still lets that last
 * restore happen.
 */
package com.norvavel.translate;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalContinuation<T> extends CancellableCoroutine<T> {
    /**
     * Per-thread saved context and token from updateThreadContext; null once restored or released.
     */
    public final ThreadLocal<Pair<CoroutineContext, Object>> contextHolder = new ThreadLocal<>();

    public ThreadLocalContinuation(Continuation<? super T> continuation, CoroutineContext context) {
        // StackTraceKeys.INSTANCE is added to the context only when it is missing.
        super(continuation, context.get(StackTraceKeys.INSTANCE) == null ? context.plus(StackTraceKeys.INSTANCE) : context);
        // Without a dispatcher the thread context is kept so it can be restored on resume.
        if (!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof kotlinx.coroutines.CoroutineDispatcher)) {
            // Update then restore at once: the token keeps the thread's earlier values, and the
            // thread is left as it was.
            Object updateThreadContext = ThreadContextUtils.updateThreadContext(context, null);
            ThreadContextUtils.restoreThreadContext(context, updateThreadContext);
            this.contextHolder.set(TuplesKt.to(context, updateThreadContext));
        }
    }

    @Override
    public final void completeResume(Object state) {
        ThreadLocal<Pair<CoroutineContext, Object>> threadLocal = this.contextHolder;
        Pair<CoroutineContext, Object> pair = threadLocal.get();
        // Restores the values saved at construction, then clears the slot so a second resume does
        // not restore them again.
        if (pair != null) {
            ThreadContextUtils.restoreThreadContext(pair.component1(), pair.component2());
            threadLocal.set(null);
        }
        Object unboxResult = SetUtils.unboxResult(state);
        Continuation<T> continuation = this.inactiveDelegate;
        CoroutineContext context = continuation.getContext();
        Object updateThreadContext = ThreadContextUtils.updateThreadContext(context, null);
        // A completion is looked up only when the context has thread elements; with none there is
        // nothing to restore later.
        ThreadLocalContinuation<?> undispatchedCompletion = updateThreadContext != ThreadContextUtils.noThreadElements ? CoroutineContextUtils.updateUndispatchedCompletion(continuation, context, updateThreadContext) : null;
        try {
            continuation.resumeWith(unboxResult);
            Unit unit = Unit.INSTANCE;
        } finally {
            // Restores when no completion was found, or when one was found and still held a saved
            // pair, which this call clears.
            if (undispatchedCompletion == null || undispatchedCompletion.tryReleaseThreadLocal()) {
                ThreadContextUtils.restoreThreadContext(context, updateThreadContext);
            }
        }
    }

    /**
     * Clears this thread's saved pair and returns true if one was there, false otherwise.
     */
    public final boolean tryReleaseThreadLocal() {
        ThreadLocal<Pair<CoroutineContext, Object>> threadLocal = this.contextHolder;
        if (threadLocal.get() == null) {
            return false;
        }
        threadLocal.set(null);
        return true;
    }
}
