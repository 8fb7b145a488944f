/*
 * Holds a finished continuation's result together with an optional cancel handler, a cancellation
 * callback, an idempotentResume value and a cancel cause.
 */
package com.norvavel.translate

data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: BaseAdapter? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
