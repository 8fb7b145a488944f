package com.norvavel.translate

import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.invokeHandler(rx1: ParallelRequest<T>): T? {
    // A null task yields null, which callers treat as an empty result.
    return rx1.task?.invoke()
}
