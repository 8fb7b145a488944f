/*
 * Suspends to fetch the unread count from PayPush and returns it.
 */
package com.norvavel.translate

import com.tools.pay.PayPush

suspend fun fetchUnreadCount() = PayPush.getUnReadCount()
