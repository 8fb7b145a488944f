package com.norvavel.translate

import com.tools.pay.entity.SubscribeInfo

class SubscribeLoadTask(private val presenter: AutoRenewalFragment) {
    suspend fun load() {
        Coroutines.runSuspendScope(RenewalStatusLookup(SubscribeResultHandler(presenter)))
    }

    class SubscribeResultHandler(private val presenter: AutoRenewalFragment) :
        (SubscribeInfo?, Int) -> Unit {
        override fun invoke(subscribeInfo: SubscribeInfo?, errorCode: Int) {
            // Runs on every result, including a null info or an error code; only a non-null info
            // is bound.
            presenter.binding?.rootLayout?.alpha = 1f
            subscribeInfo?.run {
                presenter.bindSubscribeInfo(subscribeInfo)
            }
        }
    }
}
