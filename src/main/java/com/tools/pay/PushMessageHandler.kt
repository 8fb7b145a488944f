package com.tools.pay

import com.tools.pay.entity.PushMessage

interface PushMessageHandler {
    fun onNewMessage(pushMessage: PushMessage)

    fun onNotificationClick(pushMessage: PushMessage)
}
