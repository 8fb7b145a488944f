/*
 * Asks the payment SDK about four subscription types and passes one renewing subscription, with
 * its type code, to a callback. resolve starts every query through the scope holder, waits for all
 * four results, and then picks one by fixed priority.
 */
package com.norvavel.translate

import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeInfo

class SubscriptionResolver(private val callback: (SubscribeInfo?, Int) -> Unit) {

    /**
     * 查询四种订阅详情，取第一个续费中的一项回调：
     * 类型 7 优先，其次 5、1、18；均未续费时回调 null 与 -1，出错时同样回调 null 与 -1
     */
    suspend fun resolve(scope: CoroutineScopeHolder) {
        try {
            // All four queries are started before the first await, so each one is already running
            // while the earlier ones are awaited.
            val weekDeferred = scope.launchScope { PaySdk.querySubscribeInfo(5) }
            val monthDeferred = scope.launchScope { PaySdk.querySubscribeInfo(1) }
            val yearDeferred = scope.launchScope { PaySdk.querySubscribeInfo(7) }
            val futureEntryRaw = scope.launchScope { PaySdk.querySubscribeInfo(18) }

            val week = weekDeferred.await()
            val month = monthDeferred.await()
            val year = yearDeferred.await()
            val futureEntry = futureEntryRaw.await()

            // A null result counts the same as one whose status is not 1.
            val weekPay = week?.renewalStatus == 1
            val yearPay = year?.renewalStatus == 1
            val monthPay = month?.renewalStatus == 1
            val entryPay = futureEntry?.renewalStatus == 1

            // Keep this order the same as the info selection below so that code and details match.
            // For example, year not renewing and week renewing gives 5 with week's info.
            val channel = when {
                yearPay -> 7
                weekPay -> 5
                monthPay -> 1
                entryPay -> 18
                else -> -1
            }
            val info = when {
                yearPay -> year
                weekPay -> week
                monthPay -> month
                entryPay -> futureEntry
                else -> null
            }
            callback(info, channel)
        } catch (e: Throwable) {
            callback(null, -1)
        }
    }
}
