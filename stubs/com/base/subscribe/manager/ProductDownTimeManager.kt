// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: when the countdown of a
// timed product (by its timer tag) started, kept in the app's preferences; intervals are in hours.
package com.base.subscribe.manager

import android.content.Context
import com.norvavel.translate.AppContextHolder
import com.tools.pay.entity.Sku

object ProductDownTimeManager {
    private val prefs by lazy {
        AppContextHolder.context.getSharedPreferences("sub_product_down_time", Context.MODE_PRIVATE)
    }

    /** The key a product's countdown is kept under on a page. */
    fun timerTag(sku: Sku, page: String): String = page + "_" + sku.id

    fun getStartTime(timerTag: String): Long = prefs.getLong(timerTag, -1L)

    fun saveStartTime(timerTag: String, time: Long) = prefs.edit().putLong(timerTag, time).apply()

    fun resetStartTime(timerTag: String) = prefs.edit().remove(timerTag).apply()

    fun isTimeEnd(timerTag: String, intervalHours: Long): Boolean {
        val start = getStartTime(timerTag)
        return start != -1L && start + intervalHours * 3600000L <= System.currentTimeMillis()
    }
}
