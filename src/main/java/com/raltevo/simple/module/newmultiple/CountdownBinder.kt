/*
 * Starts the countdown for a SKU row when its time tag has not expired. The SKU id comes from a
 * SkuPriceFormatter callback, then any timer already stored for that id is cancelled and replaced.
 * The remaining time comes from stored start and duration values, and CountdownCallback shows it.
 */
package com.raltevo.simple.module.newmultiple

import androidx.core.view.isVisible
import com.norvavel.translate.CountdownStoreHolder
import com.norvavel.translate.CountdownTimer
import com.norvavel.translate.CryptoUtils
import com.norvavel.translate.SkuPriceFormatter
import com.norvavel.translate.TrialTimeUtils
import com.norvavel.translate.store
import com.raltevo.simple.bean.sub.SkuDetail
import kotlin.jvm.internal.Ref

class CountdownBinder(
    private val holder: NewMultipleProductActivity.SkuViewHolder,
    private val skuDetail: SkuDetail
) : (String) -> Unit {
    override fun invoke(timeTag: String) {
        if (!TrialTimeUtils.isExpired(timeTag)) {
            val adapter = holder.bindingAdapter as? NewMultipleProductActivity.SkuAdapter ?: return

            // The title text is where CountdownCallback writes the remaining time.
            holder.binding.subtitleText.isVisible = false
            holder.binding.titleText.isVisible = true

            val sku = skuDetail.sku
            val skuId = Ref.ObjectRef<String>()
            // Stays empty unless the formatter callback runs, which needs a non-null SKU with a
            // price above zero.
            skuId.element = ""
            val priceFormatter = SkuPriceFormatter(sku, "page1") { tag ->
                skuId.element = tag
            }

            if (null != sku) {
                if (sku.price > 0) {
                    val trialPrice = "¥${CryptoUtils.formatAmount(sku.price.toString())}"
                    priceFormatter.invoke(trialPrice)
                }
            }

            // One timer per id: cancelling first stops a replaced timer from still writing to the
            // row.
            val countdownTimer = adapter.timerMap[skuId.element]
            countdownTimer?.cancel()

            val store = CountdownStoreHolder.store
            // Remaining = start + duration - now, floored at 0; e.g. start 1,000,000, duration
            // 60,000 and now 1,030,000 give 30,000 ms.
            val startTime = store.getLong("MyStartTime_${skuId.element}", -1L).let { startTime ->
                startTime + store.getLong(
                    "MyCountdownTime_${skuId.element}",
                    -1L
                )
            }.minus(System.currentTimeMillis()).coerceAtLeast(0L)

            val timer = CountdownTimer(startTime, 10L)

            adapter.timerMap[skuId.element] = timer
            val activity = adapter.activity

            timer.start(CountdownCallback(holder, adapter, skuId, activity, skuDetail))
        }
    }

}
