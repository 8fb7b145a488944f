package com.tools.pay

import android.app.Activity
import android.content.Intent
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tools.pay.entity.SubscribeRecord

/**
 * Hooks an app may set in PayConfig to replace the SDK's own loading UI, see WeChat callbacks,
 * and show its refund contact.
 */
class UiBridge(
    val showLoading: ((Activity) -> Unit)? = null,
    val hideLoading: ((Activity) -> Unit)? = null,
    val showRefundContact: ((Activity, SubscribeRecord) -> Unit)? = null,
    val wxHandler: WxHandler? = null,
) {
    interface WxHandler : IWXAPIEventHandler {
        fun handleIntent(intent: Intent, handler: IWXAPIEventHandler)
    }
}
