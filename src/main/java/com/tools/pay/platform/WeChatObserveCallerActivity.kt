/*
 * Polls the sign result for the pending WeChat order. It then attaches a lifecycle observer to the
 * caller activity if none is attached yet.
 */
package com.tools.pay.platform

import androidx.core.app.ComponentActivity
import com.tools.pay.utils.Logger

internal suspend fun observeCallerActivity() {
    // pendingPayOrderId must be set before this is called, or the !! throws.
    val orderId = WeChatPlatform.pendingPayOrderId!!
    WeChatPlatform.pollSignResult(orderId)

    val activity = WeChatPlatform.activityRef?.get()
    if (activity is ComponentActivity && WeChatPlatform.lifecycleObserver == null) {
        Logger.d("start observe callerActivity lifecycle.")
        WeChatPlatform.lifecycleObserver = WeChatLifecycleObserver(activity)
        activity.lifecycle.addObserver(WeChatPlatform.lifecycleObserver!!)
    }
}
