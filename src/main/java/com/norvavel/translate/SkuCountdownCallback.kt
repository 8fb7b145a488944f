/*
 * Countdown callback that, for a timer tag, stores the trial duration and decides whether detail
 * joins the offered list. The duration is the detail's interval in hours, so 2 becomes 7,200,000
 * ms, and it is 0 when the interval is missing. An included detail goes into selected and into
 * skuMap under the current skuIdRef value. The shared defaultPicked flag lets only the first
 * default-selected detail keep that mark.
 */
package com.norvavel.translate

import com.tools.pay.entity.Sku
import com.raltevo.simple.bean.sub.SkuDetail
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

class SkuCountdownCallback(
    private val detail: SkuDetail,
    private val alwaysInclude: Boolean,
    private val selected: MutableList<SkuDetail>,
    private val skuMap: ConcurrentHashMap<String, SkuDetail>,
    private val skuIdRef: Ref.ObjectRef<String>,
    private val defaultPicked: Ref.BooleanRef,
    private val sku: Sku
) : (String) -> Unit {

    override fun invoke(timerTag: String) {
        val hours = detail.external?.interval ?: 0L
        val durationMs = hours * 3600_000L

        TrialTimeUtils.defaultCodes
        CountdownStoreHolder.instance
            .putLong("MyCountdownTime_$timerTag", durationMs)

        // Always-included details get a start time of -1 and skip the trial check.
        if (alwaysInclude) {

            CountdownStoreHolder.instance
                .putLong("MyStartTime_$timerTag", -1L)

            selected.add(detail)
            // skuIdRef must hold a value here, or the !! throws.
            skuMap[skuIdRef.element!!] = detail

            if (!defaultPicked.element) {
                detail.isDefaultSelected =
                    sku.defaultSelected
                if (detail.isDefaultSelected) {
                    defaultPicked.element = true
                }
            } else {
                detail.isDefaultSelected = false
            }

        } else {

            val now = System.currentTimeMillis()

            // A start time is written only for a timer that is not yet started.
            if (TrialTimeUtils.isNotStarted(timerTag)) {
                CountdownStoreHolder.instance
                    .putLong("MyStartTime_$timerTag", now)
            }

            // isNotStarted is checked again after that write, and for a running timer the expired
            // check decides.
            val isActive =
                if (TrialTimeUtils.isNotStarted(timerTag)) {
                    (now + durationMs) < System.currentTimeMillis()
                } else {
                    !TrialTimeUtils.isExpired(timerTag)
                }

            if (isActive) {

                selected.add(detail)
                skuMap[skuIdRef.element!!] = detail

                if (!defaultPicked.element) {
                    detail.isDefaultSelected =
                        sku.defaultSelected
                    if (detail.isDefaultSelected) {
                        defaultPicked.element = true
                    }
                } else {
                    detail.isDefaultSelected = false
                }
            }
        }
    }
}
