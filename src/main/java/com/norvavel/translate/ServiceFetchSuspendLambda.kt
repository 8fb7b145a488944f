/*
 * The continuation argument is discarded. invoke ignores the scope and returns what loadHistory
 * yields from StoreHolder's store, without sorting or filtering of its own.
 */
package com.norvavel.translate

import com.raltevo.simple.module.webpage.WebpageTransHistory
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Returns the stored webpage history (StoreHolder's repository), newest first.
 */
class ServiceFetchSuspendLambda(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> List<WebpageTransHistory> {
    override suspend fun invoke(scope: CoroutineScope): List<WebpageTransHistory> {
        return StoreHolder.getStore().loadHistory()
    }
}
