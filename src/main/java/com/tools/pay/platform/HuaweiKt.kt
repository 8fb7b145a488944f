/*
 * Exposes the Huawei object through PaySdk extension functions, so callers reach it from the SDK
 * entry point, and adds Sku helpers that read prices. Each PaySdk function passes its arguments on
 * to the matching Huawei method, except that checkHuaweiEnv drops the activity. The price helpers
 * fill the Sku field by parsing the external JSON the first time they are read, so later reads
 * return the stored value.
 */
@file:JvmName("HuaweiKt")

package com.tools.pay.platform

import android.app.Activity
import android.content.Intent
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import org.json.JSONObject

fun PaySdk.loginHuawei(activity: Activity, listener: LoginListener?) =
    Huawei.login(LoginRequest(activity), listener)


fun PaySdk.checkHMSCore(activity: Activity) {
    Huawei.checkHMSCore(activity)
}

fun PaySdk.checkHuaweiEnv(activity: Activity, openHuaweiLoginPage: Boolean = false, callback: (Result<Boolean>) -> Unit) {
    // The activity argument is not passed on, because Huawei.checkEnv takes only the flag and the
    // callback.
    Huawei.checkEnv(openHuaweiLoginPage, callback)
}

/**
 * 请在 Activity 回调 onActivityResult 中调用该方法。
 */
fun PaySdk.onActivityResult(
    activity: Activity,
    requestCode: Int,
    resultCode: Int,
    data: Intent?
) = Huawei.onActivityResult(activity, requestCode, resultCode, data)

fun PaySdk.openHuaweiSubscriptionPage(activity: Activity, productId: String? = null) =
    Huawei.openSubscriptionPage(activity, productId)

/**
 * 查询华为已购状态
 */
suspend fun PaySdk.queryHuaweiOwnedPurchases(skuType: Int) =
    Huawei.queryOwnedPurchases(skuType)

/**
 * 是否是试用中
 */
fun Sku.isHuaweiOnTrial() = isOnTrial

fun Sku.huaweiShowPrice(): Long {
    // 未设置时从 external 中解析
    if (showPrice == 0L) {
        try {
            // A null external becomes "{}", for which optLong returns 0. Malformed JSON is caught
            // and the field keeps 0.
            showPrice = JSONObject(external ?: "{}").optLong("showPrice")
        } catch (e: Exception) {
        }
    }
    return showPrice
}

fun Sku.huaweiSubPrice(): Long {
    if (subscribePrice == 0L) {
        try {
            subscribePrice = JSONObject(external ?: "{}").optLong("subscribePrice")
        } catch (e: Exception) {
        }
    }
    return subscribePrice
}

fun Sku.huaweiTrialPrice(): Long {
    if (showPrice == 0L) {
        try {
            showPrice = JSONObject(external ?: "{}").optLong("showPrice")
        } catch (e: Exception) {
        }
    }
    return showPrice
}
