package com.norvavel.translate

import com.tools.pay.entity.SubscribeInfo
import kotlinx.coroutines.CoroutineScope

/** AutoRenewalFragment2's result handler: SubscribeInfoBinder under the name the fragment uses. */
typealias SubscribeToListener = SubscribeInfoBinder

/** AutoRenewalFragment2's query: the renewing subscription (RenewalStatusLookup), handed to [onResult]. */
class SubscriptionQueryTask(private val onResult: (SubscribeInfo?, Int) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(RenewalStatusLookup(onResult)) { scope.lookUp() }
}
