package com.tools.pay.platform

import android.app.Activity
import com.tools.pay.entity.Sku

/**
 * One payment: the product, the activity that pays, the app's custom data for the order and an
 * optional user name sent with it.
 */
class PayRequest(
    val activity: Activity?,
    val sku: Sku,
    val customData: Map<String, Any>? = null,
    val userName: String? = null,
)
