/*
 * Supplies call adapters for methods whose return type is HttpCall, and wraps calls so their
 * results reach the caller on a callback executor. get rejects other return types by returning
 * null, and rejects a raw HttpCall by throwing. For a parameterized HttpCall it resolves the
 * response type, then picks the shared executor unless Annotation2 is present. The adapter it
 * builds wraps each call in ExecutorCallbackCall. That wrapper forwards cancel, request and clone
 * to the delegate, and reposts every callback onto the executor.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import okhttp3.Request;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    /**
     * May be null, in which case every adapter gets a null executor and leaves calls unwrapped.
     */
    @Nullable public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(@Nullable Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public final @Nullable CallAdapter<?, ?> get(
        Type returnType, Annotation[] annotations, ApiClientFactory apiClientFactory) {
        // Returning null rather than throwing signals that this factory does not handle the type.
        if (TypeReflection.getRawType(returnType) != HttpCall.class) {
            return null;
        }
        // A raw HttpCall is rejected because there is no response type to read.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // Takes the upper bound of the first type argument, so both HttpCall<Foo> and HttpCall<?
        // extends Foo> resolve to Foo.
        final Type responseType = TypeReflection.getParameterUpperBound(0, (ParameterizedType) returnType);

        // Annotation2 on the method turns off executor dispatch for that call only.
        final Executor executor =
            TypeReflection.isAnnotationPresent(annotations, Annotation2.class) ? null : callbackExecutor;

        return new ExecutorCallAdapter(responseType, executor);
    }

    /**
     * Only built by the adapter when it has a non-null executor, so callbackExecutor is never null
     * here.
     */
    public static final class ExecutorCallbackCall<T> implements HttpCall<T> {
        public final Executor callbackExecutor;
        public final HttpCall<T> delegate;

        public ExecutorCallbackCall(Executor callbackExecutor, HttpCall<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public final HttpCall<T> cloneCall() {
            // The clone gets a fresh delegate clone but shares the same executor.
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.cloneCall());
        }

        @Override
        public final void cancel() {
            delegate.cancel();
        }

        @Override
        public final boolean isCanceled() {
            return delegate.isCanceled();
        }

        @SuppressWarnings("CloneDoesntCallSuperClone")
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return cloneCall();
        }

        @Override
        public final Request request() {
            return delegate.request();
        }

        @Override
        public final void enqueue(final HttpCallback<T> callback) {
            // Callbacks are given this wrapper, not the delegate, so callers see the same call
            // object they enqueued.
            final HttpCallback<T> callback2 =
                new HttpCallback<T>() {
                    @Override
                    public final void onResponse(HttpCall<T> call, final HttpResponse<T> response) {
                        callbackExecutor.execute(() -> {
                            // Cancellation is checked again on the executor thread. A cancel that
                            // lands after the response arrives but before dispatch is therefore
                            // reported as an IOException("Canceled") failure instead of a
                            // response.
                            if (delegate.isCanceled()) {
                                callback.onFailure(ExecutorCallbackCall.this, new IOException("Canceled"));
                            } else {
                                callback.onResponse(ExecutorCallbackCall.this, response);
                            }
                        });
                    }

                    @Override
                    public final void onFailure(HttpCall<T> call, final Throwable t2) {
                        // Failures are reposted with no cancellation check and keep the original
                        // throwable.
                        callbackExecutor.execute(() -> callback.onFailure(ExecutorCallbackCall.this, t2));
                    }
                };
            delegate.enqueue(callback2);
        }

    }

}
