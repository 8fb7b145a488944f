package com.norvavel.translate

import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage

/**
 * Suspends while the message is marked read by its id.
 */
suspend fun markPushRead(message: PushMessage) = PayPush.markRead(message.id)
