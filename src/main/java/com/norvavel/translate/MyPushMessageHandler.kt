/*
 * Push callbacks for the application. Both methods log the message under the "MyApplication" tag.
 * A notification click also opens the notice center.
 */
package com.norvavel.translate

import com.tools.pay.PushMessageHandler
import com.tools.pay.entity.PushMessage
import com.raltevo.simple.MyApplication
import com.raltevo.simple.module.notice.NoticeCenterActivity
import java.util.Objects

/** 应用侧实现，接收推送事件并做业务处理 */
internal class MyPushMessageHandler(private val application: MyApplication) :
    PushMessageHandler {
    /**
     * 新消息的回调
     */
    override fun onNewMessage(pushMessage: PushMessage) {
        Objects.toString(pushMessage).disLog("MyApplication")
    }

    /**
     * 通知被点击的回调
     */
    override fun onNotificationClick(pushMessage: PushMessage) {
        Objects.toString(pushMessage).disLog("MyApplication")
        // The application object is passed as the start context, because this handler holds no
        // activity.
        NoticeCenterActivity.start(application)
    }
}
