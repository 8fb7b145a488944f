package com.norvavel.translate

import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage

/**
 * Suspends while the message is marked read by its id.
 */
suspend fun markPushRead(message: PushMessage) = PayPush.markRead(message.id)

/** The mark-read request of an opened notice (MsgDetailActivity's block); the answer says whether it was marked. */
class MarkPushReadLambda(private val msg: PushMessage) : suspend () -> Boolean? {
    override suspend fun invoke(): Boolean? = markPushRead(msg)
}
