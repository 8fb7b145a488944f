/*
 * Callback called with a finished PendingTask whose result is of type TResult.
 */
package com.norvavel.translate;

public interface TaskCompleteListener<TResult> {
   void onComplete(PendingTask<TResult> task);
}
