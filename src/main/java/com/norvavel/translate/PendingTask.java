package com.norvavel.translate;

/** A task a TaskCompleteListener is told about once it completes. */
public interface PendingTask<TResult> {
}
