/*
 * Sets up the trial countdown for one SKU under timerName in SkuTimeStore.kv and decides whether
 * to put a default-selected SkuDetail into detailHolder. A SKU flagged isNotTimerSku, or one shown
 * on "page3", skips the timer: its start time is stored as -1 and the detail is always filled.
 * Otherwise the start time is saved the first time, and the detail is filled only while shouldShow
 * holds.
 */
package com.norvavel.translate

import android.text.TextUtils
import com.tools.pay.entity.Sku
import com.raltevo.simple.bean.sub.SkuDetail
import com.raltevo.simple.bean.sub.SkuDetailExternal
import kotlin.jvm.internal.Ref

/**
 * Function1<String, Unit> - 计算/初始化 SKU 的试用倒计时，并可能写入 holder（Ref）
 */
class SkuCountdownLambda(
    private val sku: Sku,
    private val daysMillis: SkuDetailExternal,
    private val pageName: String,
    private val detailHolder: Ref.ObjectRef<SkuDetail?>
) : (String) -> Unit {

    override fun invoke(timerName: String) {
        val kv = SkuTimeStore.kv
        // interval counts hours: 24 gives 86,400,000 ms. The length is written on every call, so a
        // changed interval replaces the stored one.
        val countdownMillis = daysMillis.interval * 3600000L
        kv.putLong("MyCountdownTime_" + timerName, countdownMillis)
        var skipTimer = daysMillis.isNotTimerSku
        if (!skipTimer) {
            skipTimer = TextUtils.equals("page3", pageName)
        }
        if (skipTimer) {
            kv.putLong("MyStartTime_" + timerName, -1L)
            val initial = com.raltevo.simple.bean.sub.SkuDetail()
            detailHolder.element = initial
            initial.isDefaultSelected = true
            initial.sku = sku
            initial.external = daysMillis
            initial.putPaySku(sku.payChannel, sku)
            return
        }
        val nowMillis = java.lang.System.currentTimeMillis()
        // The start time is written only while TrialTimeUtils reports the timer as not started, so
        // a running countdown keeps its first start time.
        if (TrialTimeUtils.isNotStarted(timerName)) {
            if (TrialTimeUtils.isNotStarted(timerName)) {
                kv.putLong("MyStartTime_" + timerName, nowMillis)
            }
        }
        // If the timer still reads as not started, the detail shows only when now plus the length
        // is already in the past; for example, interval 0 is true once the clock has moved past
        // nowMillis. Otherwise it shows while the timer is not expired.
        val shouldShow = if (TrialTimeUtils.isNotStarted(timerName)) {
            val futureEnd = nowMillis + countdownMillis
            futureEnd < java.lang.System.currentTimeMillis()
        } else {
            !TrialTimeUtils.isExpired(timerName)
        }
        // When shouldShow is false, detailHolder is left as it was.
        if (shouldShow) {
            val detail = com.raltevo.simple.bean.sub.SkuDetail()
            detailHolder.element = detail
            detail.isDefaultSelected = true
            detail.sku = sku
            detail.external = daysMillis
            detail.putPaySku(sku.payChannel, sku)
        }
    }
}
