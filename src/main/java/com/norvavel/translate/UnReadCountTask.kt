/*
 * Suspends until PayPush returns the unread count, then returns it unchanged.
 */
package com.norvavel.translate

import com.tools.pay.PayPush

class UnReadCountTask {

    suspend fun fetch() = PayPush.getUnReadCount()
}
