/*
 * Handles the text the bank form submits. An empty string dismisses the dialog and reports null.
 * Any other text is parsed as a bind request and sent to the server. The dialog is read through a
 * shared reference, so it can be set after this callback is built.
 */
package com.tools.pay

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.tools.pay.entity.KuaiQianBindReq
import com.tools.pay.entity.KuaiQianBindResult
import com.tools.pay.net.Request
import com.tools.pay.platform.KuaiQianPlatform
import com.tools.pay.utils.Logger
import com.tools.pay.utils.ToastUtils
import kotlin.jvm.internal.Ref

internal class BindCardCallback(
    private val dialogRef: Ref.ObjectRef<BankDialog?>,
    private val onResult: (KuaiQianBindResult?) -> Unit,
) : (String) -> Unit {

    override fun invoke(data: String) {
        Logger.d("bank form submit result = $data")
        // An empty string is the cancel signal sent by the dialog's close button.
        if (data.isEmpty()) {
            dialogRef.element?.dismiss()
            onResult(null)
            return
        }

        val req = runCatching {
            GsonHolder.gson.fromJson(data, KuaiQianBindReq::class.java)
        }.getOrNull()
        // Unparsable JSON only shows a toast and leaves the dialog open.
        if (req == null) {
            ToastUtils.showToast(R.string.pay_sdk_bind_card_fail)
            return
        }

        MainScope().launch {
            val result = Request.bindKuaiQianCard(
                req.bankId,
                req.cardHolderName,
                EncodeUtils.encode(req.cardHolderId),
                EncodeUtils.encode(req.phoneNo),
                req.cardType,
                KuaiQianPlatform.BASE_URL,
            )
            val url = result?.bindCardUrl
            // A missing result, URL or sign counts as failure and also leaves the dialog open.
            if (result == null || url.isNullOrEmpty() || result.sign.isEmpty()) {
                ToastUtils.showToast(R.string.pay_sdk_bind_card_fail)
                return@launch
            }

            dialogRef.element?.dismiss()
            onResult(result)
        }
    }
}
