package com.norvavel.translate;

import java.util.concurrent.CompletableFuture;

/** Fails a call's CompletableFuture with the error the call ended with. */
public final class FutureErrors {
    public static void fail(CompletableFuture<?> future, Throwable throwable) {
        future.completeExceptionally(throwable);
    }
}
