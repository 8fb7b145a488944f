/*
 * Makes the calling coroutine throw the given exception only after one dispatch, instead of
 * throwing it right away.
 */
package com.norvavel.translate

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object FailureDispatcher {
    // Suspends and resumes the caller with the given exception from a dispatched task
    @JvmStatic
    suspend fun resumeWithFailure(exception: Exception) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val defaultOptions = AppDispatchers.defaultOptions
            val context = continuation.context
            val runnable = Runnable {
                continuation.intercepted().resumeWith(Result.failure(exception))
            }
            defaultOptions.dispatch(context, runnable)
            // Tells the caller to stay suspended; it is resumed only when the dispatched runnable
            // runs, through the intercepted continuation.
            COROUTINE_SUSPENDED
        }
    }
}
