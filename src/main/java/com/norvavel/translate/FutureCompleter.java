package com.norvavel.translate;

import java.util.concurrent.CompletableFuture;

/** Completes a call's CompletableFuture with its value (the body, or the whole response). */
public final class FutureCompleter {
    public static <T> void complete(CompletableFuture<T> future, T value) {
        future.complete(value);
    }
}
