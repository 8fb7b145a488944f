/*
 * Completes the given future exceptionally with an ApiException2, so any later get() throws
 * ExecutionException.
 */
package com.norvavel.translate;

import java.util.concurrent.CompletableFuture;

public final class FutureUtils {
    public static void completeWithError(CompletableFuture future, ApiException2 error) {
        future.completeExceptionally(error);
    }
}
