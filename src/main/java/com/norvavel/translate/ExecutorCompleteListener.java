/*
 * Passes a task's completion on to an OnCompleteListener by running the call on the given executor
 * rather than on the thread that calls onComplete. The constructor takes a main-thread executor
 * and a sign-out listener, and stores the listener under the generic type through an unchecked
 * cast.
 */
package com.norvavel.translate;

import com.huawei.hms.support.hwid.service.HuaweiIdAuthAPIServiceImpl;

import java.util.concurrent.Executor;

public final class ExecutorCompleteListener<TResult> implements CompleteListener<TResult> {
    public final OnCompleteListener<TResult> listener;
    public final Executor executor;
    /**
     * Held while the listener is read and called, so two deliveries from the executor never
     * overlap.
     */
    public final Object lock = new Object();

    public ExecutorCompleteListener(ThreadPools.MainThreadExecutor mainThreadExecutor, HuaweiIdAuthAPIServiceImpl.SignOutOnCompleteListener signOutOnCompleteListener) {
        this.listener = (OnCompleteListener<TResult>) signOutOnCompleteListener;
        this.executor = mainThreadExecutor;
    }

    @Override // com.norvavel.translate.CompleteListener
    public final void onComplete(Task<TResult> task) {
        this.executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                synchronized (ExecutorCompleteListener.this.lock) {
                    OnCompleteListener<TResult> onCompleteListener = ExecutorCompleteListener.this.listener;
                    // The listener is final and set only in the constructor, so this is null only
                    // when a null was passed in.
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete(task);
                    }
                }
            }
        });
    }
}
