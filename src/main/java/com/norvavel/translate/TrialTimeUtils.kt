/*
 * Decides trial state per SKU from a start time and a countdown length stored under keys built
 * from the SKU id, and also offers a shortcut for a non-VIP check.
 */
package com.norvavel.translate

/**
 * 试用时长处理
 * 注意：只读不写
 */
object TrialTimeUtils {

    val defaultCodes: ArrayList<String> = arrayListOf("00", "00", "00", "00")

    fun isExpired(skuId: String): Boolean {
        val store = CountdownStoreHolder.store
        val startTime = store.getLong("MyStartTime_$skuId", -1)
        val countdownTime = store.getLong("MyCountdownTime_$skuId", -1)
        val cTime = System.currentTimeMillis()
        // With nothing stored, -1 + -1 = -2 is never later than now, so a trial that has not
        // started counts as expired. With a start of 1000 and a countdown of 500, it expires once
        // now reaches 1500.
        return startTime + countdownTime <= cTime
    }

    fun isNotStarted(skuId: String): Boolean {
        val store = CountdownStoreHolder.store
        val startTime = store.getLong("MyStartTime_$skuId", -1)
        return startTime == -1L
    }

    fun isNotPro() = !(LoginHelper.instance.isVip())

}
