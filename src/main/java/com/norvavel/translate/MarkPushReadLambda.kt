package com.norvavel.translate

import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage

/** Marks an opened notice read on the push server; the answer says whether it was marked. */
class MarkPushReadLambda(private val msg: PushMessage) : suspend () -> Boolean? {
    override suspend fun invoke(): Boolean? = PayPush.markRead(msg.id)
}
