/*
 * Decides, for one timer tag, whether the sku becomes the selected product entity, writing the
 * result into the shared ref. Products that are not timed always get an entity and have their
 * start time reset. Timed products get one only while ProductDownTimeManager reports that their
 * countdown has not ended.
 */
package com.norvavel.translate

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.SkuExternal
import com.base.subscribe.manager.ProductDownTimeManager
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref

class SkuTimerAction(val external: SkuExternal, val entityRef: Ref.ObjectRef<ProductEntity?>, val sku: Sku) : (String) -> Unit {

    override fun invoke(timerTag:String) {
        // A product without a timer restarts its tag's timer and is always selected.
        if (external.isNotTimerSku()) {
            ProductDownTimeManager.resetStartTime(timerTag)
            // Both branches build the same entity: it is flagged as the current and default
            // selection, and its sku is registered under its pay channel.
            entityRef.element = run {
                ProductEntity().apply {
                    isCurrentSelected = true
                    isXhDefaultSelected = true
                    this.sku = this@SkuTimerAction.sku
                    this.external = this@SkuTimerAction.external
                    putPaySku(this@SkuTimerAction.sku.payChannel, this@SkuTimerAction.sku)
                }
            }
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            // The first call for a tag stores the current time as the start, so later calls
            // measure from that moment.
            if (ProductDownTimeManager.getStartTime(timerTag) == -1L) {
                ProductDownTimeManager.saveStartTime(timerTag, currentTimeMillis)
            }

            val startTime = ProductDownTimeManager.getStartTime(timerTag)
            LogUtils.d("SkuDataHolder", "spStartTime = $startTime")
            // -1 here means the save did not take effect. Now plus interval hours is then compared
            // with a later clock reading, which is false for any positive interval; for example,
            // 24 adds 86400000 ms. In that case no entity is set.
            val isValid = if (startTime == -1L) {
                external.interval * 3600000L + currentTimeMillis < System.currentTimeMillis()
            } else {
                !ProductDownTimeManager.isTimeEnd(timerTag, external.interval)
            }

            // When the countdown has ended, entityRef keeps its previous value.
            if (isValid) {
                entityRef.element = run {
                    ProductEntity().apply {
                        isCurrentSelected = true
                        isXhDefaultSelected = true
                        this.sku = this@SkuTimerAction.sku
                        this.external = this@SkuTimerAction.external
                        putPaySku(this@SkuTimerAction.sku.payChannel, this@SkuTimerAction.sku)
                    }
                }
            }
        }
    }
}
