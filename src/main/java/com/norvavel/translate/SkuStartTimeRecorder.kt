/*
 * Saves the current wall-clock time in milliseconds as the given SKU's start time.
 */
package com.norvavel.translate

import com.base.subscribe.manager.ProductDownTimeManager

object SkuStartTimeRecorder : (String) -> Unit {
    override fun invoke(sku: String) {
        ProductDownTimeManager.saveStartTime(sku, System.currentTimeMillis())
    }
}
