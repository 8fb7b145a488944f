/*
 * Adapts HTTP calls so their callbacks are delivered through an executor. adapt returns the call
 * unchanged when no executor was supplied. Otherwise it wraps the call in an ExecutorCallbackCall
 * bound to that executor. getType reports the response type that the factory resolved.
 */
package com.norvavel.translate;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapter implements CallAdapter<Object, HttpCall<?>> {
    public final Type responseType;
    public final Executor executor;

    public ExecutorCallAdapter(Type responseType, Executor executor) {
        this.responseType = responseType;
        this.executor = executor;
    }

    @Override
    public final Type getType() {
        return responseType;
    }

    @Override
    public final Object adapt(OkHttpCall call) {
        // A null executor is chosen by the factory when the method carries Annotation2, and it
        // means callbacks run wherever the delegate runs them.
        return executor == null
            ? call
            : new ExecutorCallAdapterFactory.ExecutorCallbackCall<>(executor, call);
    }

    /** The delegate callback of an executor call: NotifyAdapterRunnable (kind 1) hands a failure on with its call. */
    public static final class ExecutorCall {
        public static final class DelegateCallback {
            public final HttpCall owner;

            public DelegateCallback(HttpCall owner) {
                this.owner = owner;
            }
        }
    }
}
