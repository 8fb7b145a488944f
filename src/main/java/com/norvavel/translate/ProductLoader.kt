package com.norvavel.translate

import android.app.Activity
import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeRecord

/**
 * Loads the pay SDK's subscription records for the open-record page (OpenRecordFragment) and hands
 * them to onResult: null when the request failed.
 */
class ProductLoader {
    suspend fun loadSubscribeRecord(@Suppress("UNUSED_PARAMETER") activity: Activity, onResult: (List<SubscribeRecord>?) -> Unit) {
        onResult(PaySdk.querySubscribeRecord())
    }
}
