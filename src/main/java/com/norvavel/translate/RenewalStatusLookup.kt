/*
 * Queries subscribe info for types 1, 0 and 5 in parallel inside the caller's scope, and passes
 * onResult the first result, in that order, whose renewalStatus is 1, together with its type; if
 * none matches it passes (null, -1).
 */
package com.norvavel.translate

import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class RenewalStatusLookup(
    private val onResult: (SubscribeInfo?, Int) -> Unit
) {
    suspend fun CoroutineScope.lookUp() {
        try {
            val deferreds = listOf(1, 0, 5).map { type: Int ->
                async {
                    PaySdk.querySubscribeInfo(type) to type
                }
            }

            val result = deferreds
                .awaitAll()
                .firstOrNull { (subscription, _) -> subscription?.renewalStatus == 1 }
                ?: (null to -1)

            val (subscribeInfo, type) = result
            onResult(subscribeInfo, type)
        } catch (th: Throwable) {
            // Rethrowing lets cancellation spread; any other failure, even from one query, drops
            // all results and reports (null, -1).
            if (th is CancellationException) throw th
            onResult(null, -1)
        }
    }
}
