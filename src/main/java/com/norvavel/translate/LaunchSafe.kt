package com.norvavel.translate

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs block on context and hands its result to onSuccess (back in this scope), or a failure to
 * onError; cancellation is passed on, not reported.
 */
fun <T> CoroutineScope.launchSafeSuspend(
    context: CoroutineContext = EmptyCoroutineContext,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> T
): Job = launch {
    val result = try {
        withContext(context, block)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError?.invoke(e)
        return@launch
    }
    onSuccess?.invoke(result)
}
