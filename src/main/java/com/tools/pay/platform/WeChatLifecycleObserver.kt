/*
 * Watches the caller activity and, on its destruction, unregisters itself. It also clears
 * WeChatPlatform's observer, pay callback, activity reference and pending order id so none of them
 * outlive that activity.
 */
package com.tools.pay.platform

import android.app.Activity
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.tools.pay.utils.Logger

class WeChatLifecycleObserver(private val activity: Activity) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            Logger.d("callerActivity destroyed, release callback")
            (activity as ComponentActivity).lifecycle.removeObserver(this)
            WeChatPlatform.lifecycleObserver = null
            WeChatPlatform.payCallback = null
            WeChatPlatform.activityRef = null
            WeChatPlatform.pendingPayOrderId = null
        }
    }
}
