/*
 * Fetches renewal status for an AutoRenewalFragment by running a RenewalStatusLookup inside a
 * coroutine scope. Its handler takes the result and an error code when called.
 */
package com.norvavel.translate

import com.tools.pay.entity.SubscribeInfo
import kotlinx.coroutines.coroutineScope

class SubscribeLoadTask(private val presenter: AutoRenewalFragment) {
    suspend fun load() {
        coroutineScope { with(RenewalStatusLookup(SubscribeResultHandler(presenter))) { lookUp() } }
    }

    class SubscribeResultHandler(private val presenter: AutoRenewalFragment) :
        (SubscribeInfo?, Int) -> Unit {
        override fun invoke(subscribeInfo: SubscribeInfo?, errorCode: Int) {
            // Opacity is restored even when subscribeInfo is null; only non-null info is bound.
            presenter.binding?.rootLayout?.alpha = 1f
            subscribeInfo?.run {
                AutoRenewalFragment.bindSubscribeInfo(presenter, subscribeInfo)
            }
        }
    }
}
