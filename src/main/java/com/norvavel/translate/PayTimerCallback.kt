package com.norvavel.translate

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.ProductDownTimeManager
import com.base.subscribe.utils.MyCountDownTimer

/**
 * Given the product's timer tag, runs the plan-two page's countdown for the time left of the
 * product's interval (hours), counted from its stored start (or from now when none is stored).
 */
class PayTimerCallback(private val fragment: PlanTwoSubFragment, private val product: ProductEntity) : (String) -> Unit {
    override fun invoke(timerTag: String) {
        val intervalMillis = (product.external?.interval ?: return) * 3600000L
        val start = ProductDownTimeManager.getStartTime(timerTag)
        val left = if (start == -1L) intervalMillis else start + intervalMillis - System.currentTimeMillis()
        if (left <= 0L) return
        fragment.countDownTimer?.cancel()
        fragment.countDownTimer = MyCountDownTimer(left, 1000L).apply { start(fragment.countDownCallback) }
    }
}
