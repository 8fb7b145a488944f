/*
 * Supplies call adapters that turn an HTTP call into a CompletableFuture when a service method
 * declares that return type. get inspects the declared type. CompletableFuture<HttpResponse<X>>
 * yields a ResponseBodyAdapter and any other CompletableFuture<X> yields a FutureBodyAdapter.
 * Every other raw type gets null, declining the type. Each adapter wraps the call in a
 * CancelableFuture, enqueues the call with a callback that completes that future, and returns the
 * future at once. Cancelling that future with interruption allowed also cancels the call.
 */
package com.norvavel.translate;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class CompletableFutureAdapterFactory extends CallAdapter.Factory {
    public static final CompletableFutureAdapterFactory INSTANCE = new CompletableFutureAdapterFactory();

    @Override
    @Nullable
    public final CallAdapter<?, ?> get(Type type, Annotation[] annotations, ApiClientFactory apiClientFactory) {
        // Only a raw CompletableFuture is handled; returning null tells the caller this factory
        // does not adapt the type.
        if (TypeReflection.getRawType(type) != CompletableFuture.class) {
            return null;
        }
        // A bare CompletableFuture has no type argument to read, so the result type cannot be
        // resolved.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        // The upper bound of the first type argument is taken, so CompletableFuture<? extends Foo>
        // resolves to Foo just as CompletableFuture<Foo> does.
        Type innerType = TypeReflection.getParameterUpperBound(0, (ParameterizedType) type);
        // Any argument other than HttpResponse is the body type itself; for example,
        // CompletableFuture<String> gives a FutureBodyAdapter whose type is String.
        if (TypeReflection.getRawType(innerType) != HttpResponse.class) {
            return new FutureBodyAdapter<>(innerType);
        }
        if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
        }
        // For CompletableFuture<HttpResponse<Foo>> the adapter reports Foo as its type, while the
        // future it builds yields the whole HttpResponse.
        Type responseBodyType = TypeReflection.getParameterUpperBound(0, (ParameterizedType) innerType);
        return new ResponseBodyAdapter<>(responseBodyType);
    }

    /**
     * Adapter whose future completes with the decoded body alone; a non-success HTTP status
     * becomes an exceptional completion.
     */
    @IgnoreJRERequirement
    public static final class FutureBodyAdapter<R> implements CallAdapter<R, CompletableFuture<R>> {
        /**
         * Body type reported through getType; the future itself is built without it.
         */
        public final Type responseType;

        /**
         * Bridges the enqueued call's callback to the future given at construction.
         */
        @IgnoreJRERequirement
        public final class FutureCallback implements HttpCallback<R> {
            public final CompletableFuture<R> future;

            public FutureCallback(CancelableFuture<R> future) {
                this.future = future;
            }

            @Override
            public final void onResponse(HttpCall<R> call, HttpResponse<R> response) {
                // The raw response's success flag decides the outcome; on failure the future
                // completes exceptionally with an ApiException2 wrapping the response, and no body
                // is delivered.
                if (response.raw.isSuccessful()) {
                    FutureCompleter.complete(this.future, response.body);
                } else {
                    FutureUtils.completeWithError(this.future, new ApiException2(response));
                }
            }

            @Override
            public final void onFailure(HttpCall<R> call, Throwable throwable) {
                // Failures that produce no response arrive here and complete the future
                // exceptionally with the given throwable.
                FutureErrors.fail(this.future, throwable);
            }
        }

        public FutureBodyAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public final Object adapt(OkHttpCall call) {
            // The future keeps the call so that cancelling the future can reach the request.
            CancelableFuture<R> future = new CancelableFuture<>(call);
            // enqueue does not block, so the future is returned before any response arrives and
            // the callback completes it later.
            call.enqueue(new FutureCallback(future));
            return future;
        }

        @Override
        public final Type getType() {
            return this.responseType;
        }
    }

    /**
     * Adapter whose future completes with the whole HttpResponse, so callers see the status and
     * body themselves.
     */
    @IgnoreJRERequirement
    public static final class ResponseBodyAdapter<R> implements CallAdapter<R, CompletableFuture<HttpResponse<R>>> {
        public final Type responseType;

        @IgnoreJRERequirement
        public final class ResponseCallback implements HttpCallback<R> {
            public final CompletableFuture<HttpResponse<R>> future;

            public ResponseCallback(CancelableFuture<HttpResponse<R>> future2) {
                this.future = future2;
            }

            @Override
            public final void onFailure(HttpCall<R> call, Throwable throwable) {
                FutureErrors.fail(this.future, throwable);
            }

            @Override
            public final void onResponse(HttpCall<R> call, HttpResponse<R> response) {
                // No success check is made here, unlike FutureBodyAdapter: an error status such as
                // 404 still completes the future normally with that response.
                FutureCompleter.complete(this.future, response);
            }
        }

        public ResponseBodyAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public final Object adapt(OkHttpCall call) {
            CancelableFuture<HttpResponse<R>> future = new CancelableFuture<>(call);
            call.enqueue(new ResponseCallback(future));
            return future;
        }

        @Override
        public final Type getType() {
            return this.responseType;
        }
    }

    /**
     * CompletableFuture that holds the call it was created for, so cancellation can be passed on.
     */
    @IgnoreJRERequirement
    public static final class CancelableFuture<T> extends CompletableFuture<T> {
        public final HttpCall<?> call;

        public CancelableFuture(OkHttpCall call) {
            this.call = call;
        }

        @Override
        public final boolean cancel(boolean mayInterruptIfRunning) {
            // Only cancel(true) reaches the call; cancel(false) marks the future cancelled but
            // leaves the request running.
            if (mayInterruptIfRunning) {
                this.call.cancel();
            }
            return super.cancel(mayInterruptIfRunning);
        }
    }
}
