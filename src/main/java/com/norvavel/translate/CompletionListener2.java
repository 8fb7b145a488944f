package com.norvavel.translate;

/**
 * Listener called with a task's result when the task succeeds (the gms tasks' OnSuccessListener
 * as the ML Kit copies and their callers name it).
 */
public interface CompletionListener2<TResult> {
    void onSuccess(TResult result);
}
