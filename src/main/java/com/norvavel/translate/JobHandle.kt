package com.norvavel.translate

import kotlinx.coroutines.Job

/**
 * The JobSupport of the app's coroutine copy (AbstractCoroutine and its subclasses extend it): the
 * served kotlinx JobSupport under the copy's member names.
 */
abstract class JobHandle(active: Boolean) : JobHandleBase(active) {
    /** Links this job to its parent's job (null: no parent). */
    fun attachParent(parent: Job?) = initParentJob(parent)

    /** The final state: a CompletionState after a failure, else the value. */
    open fun onFinalState(state: Any?) {}

    final override fun onCompletionInternal(state: Any?) = onFinalState(toCopyState(state))

    /** The message of the CancellationException that cancel() makes. */
    open fun cancelledMessage(): String = "Job was cancelled"

    final override fun cancellationExceptionMessage(): String = cancelledMessage()

    /** True for scoped coroutines, whose failure goes to their caller instead of their parent. */
    open val permitsUsed: Boolean get() = false

    final override val isScopedCoroutine: Boolean get() = permitsUsed
}
