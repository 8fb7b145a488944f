/*
 * Connects a Play services Task to a suspended coroutine by resuming the given continuation when
 * the task completes.
 */
package com.norvavel.translate

import com.google.android.gms.tasks.OnCompleteListener as OnTaskCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuation as CancellableContinuationImpl
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskResultListener<TResult>(
    continuation: CancellableContinuationImpl<TResult>
) : OnTaskCompleteListener<TResult> {

    private val continuation: CancellableContinuation<TResult> = continuation

    override fun onComplete(task: Task<TResult>) {
        val exception = task.getException()
        // An exception takes precedence. A task that was cancelled without one cancels the
        // continuation, and otherwise the task's result resumes it.
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null)
            } else {
                continuation.resume(task.getResult())
            }
        } else {
            continuation.resumeWithException(exception)
        }
    }
}
