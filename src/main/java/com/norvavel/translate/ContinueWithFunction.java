/*
 * Continuation step that maps a task object to a non-null LazyValue and may throw.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

public interface ContinueWithFunction<TResult, TContinuationResult> {
    @NonNull
    LazyValue continueWith(Object task) throws Exception;
}
