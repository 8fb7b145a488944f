/*
 * Runs the holder's suspend action in the given context and passes any non-null result to the
 * holder's callback.
 */
package com.norvavel.translate

import kotlin.coroutines.CoroutineContext

class ScopedResultFetcher(
    private val context: CoroutineContext,
    private val holder: LoginRequestHolder
) {
    suspend fun fetch() {
        val ret = AppCoroutineUtils.withContextCompat(
            SuspendActionInvoker(holder, null),
            context
        )
        // A null result skips the callback.
        if (ret != null) {
            holder.callback?.invoke(ret)
        }
    }
}
