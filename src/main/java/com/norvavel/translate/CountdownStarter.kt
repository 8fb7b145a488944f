/*
 * When the SKU shows a countdown, this reads the tagged start time and duration from TrialStore,
 * computes the time left and starts a timer saved on the dialog.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.sub.SkuDetail
import kotlin.math.max

class CountdownStarter(
    val skuDetail: SkuDetail,
    val presenter: VipExitDialogFragment
) : (String) -> Unit {
    override fun invoke(tag: String) {
        if (skuDetail.isShowCountdown()) {
            val store = TrialStore.getInstance()
            val startTime = store.getLong("MyStartTime_" + tag, -1L)
            val countdownTime = store.getLong("MyCountdownTime_" + tag, -1L)
            // Time left is start plus duration minus now, floored at zero: 1000 + 5000 - 4000
            // gives 2000.
            val delay = max(startTime + countdownTime - System.currentTimeMillis(), 0L)
            val timer = CountdownTimer(delay, 10L)
            presenter.countdownTimer = timer
            timer.start(InitializeVipContentCoroutine3(presenter))
        }
    }
}
