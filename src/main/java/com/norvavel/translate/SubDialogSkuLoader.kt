/*
 * Suspending loader that queries SKUs for a subscription dialog's retain SKU code and reports the
 * outcome through two optional callbacks. A non-null result replaces the dialog's skuList and
 * calls onSuccess. A thrown query or a null list calls onFailure.
 */
package com.norvavel.translate

import com.base.subscribe.PaySdkManager
import com.base.subscribe.dialog.BaseSubDialog
import com.tools.pay.PaySdk

class SubDialogSkuLoader(
    private val onFailure: (() -> Unit)?,
    private val dialog: BaseSubDialog,
    private val onSuccess: (() -> Unit)?
) {
    suspend fun load() {
        val result = runCatching {
            AppLogger.d("BaseSubDialog", "挽留商品网络请求")
            PaySdk.querySkus(
                dialog.retainSkuCode(),
                PaySdkManager.isNeedQueryThirdSku(
                    dialog.payChanelConfig().supportPayChanelList
                )
            ).also { AppLogger.d("BaseSubDialog", "netList = $it") }
        }
        if (result.isSuccess) {
            val list = result.getOrNull()
            if (list != null) {
                dialog.skuList.clear()
                dialog.skuList.addAll(list)
                // When onSuccess is null, a successful load still falls through to onFailure
                // below.
                if (onSuccess != null) {
                    onSuccess.invoke()
                    return
                }
            }
            onFailure?.invoke()
        } else {
            onFailure?.invoke()
        }
    }
}
