/*
 * Requests an SMS verification code for one phone number and reports the outcome through toasts,
 * the login callback and the fragment. run shows loading and sends the request through a service
 * built from PhoneLoginHelper's Retrofit instance. It then branches on the response code. A code
 * of 200 toasts success and starts the resend countdown. Any other code is passed with its message
 * to onTriple and gets a failure toast. No code at all is reported as a network error. Because
 * requireContext throws when the fragment is detached, run should only be called while the
 * fragment is attached.
 */
package com.norvavel.translate

import android.widget.Toast
import kotlin.coroutines.cancellation.CancellationException
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.R
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginRequestBean
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginResultBean
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag

class VerifyCodeRequest(
    private val frag: PlVerifyInputFrag,
    private val phone: String,
) {

    suspend fun run() {
        frag.showLoading()

        var result: OneKeyLoginResultBean? = null
        val param = OneKeyLoginRequestBean()
        param.phoneNumber = phone
        printLog("PhoneLoginHelper", "get-verify:${param.phoneNumber}")
        // Any exception other than cancellation leaves result null, so the request is reported through the "net_err" path
        // below.
        try {
            val appId = PhoneLoginHelper.params.appId
            val key = PhoneLoginHelper.params.secret
            // When mRetrofit is null, the result stays null and follows the same path as a failed
            // request.
            result = PhoneLoginHelper.mRetrofit?.create(OneKeyLoginApi::class.java)
                ?.sendSmsCode(appId, key, "android", 8, param)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // a failed request is handled below as a missing result
        }
        // -100 only labels the log line, since the branches below test the real code.
        val verifyResultCode = result?.message?.code ?: -100
        printLog("PhoneLoginHelper", "getVerifyResultCode:$verifyResultCode")
        // This lambda runs only for a non-null code; a null result, message or code goes to the
        // run block below.
        result?.message?.code?.let {
            if (it == 200) {
                Toast.makeText(frag.requireContext(), R.string.str_pl_verify_suc, Toast.LENGTH_SHORT).show()
                PhoneLoginHelper.mPlCallback?.onReset()
                frag.startVerifyCountDown()
            } else {
                PhoneLoginHelper.mPlCallback?.onTriple(
                    it.toString(),
                    result?.message?.messageInfo ?: "",
                    ""
                )
                when (it) {
                    401 -> {
                        // A 401 with messageInfo H4002 gets the time-space-short toast. Any other
                        // 401, and every other non-200 code, gets the generic failure toast.
                        if (result?.message?.messageInfo == "H4002")
                            Toast.makeText(frag.requireContext(), R.string.str_pl_verify_time_space_short_text, Toast.LENGTH_SHORT).show()
                        else
                            Toast.makeText(frag.requireContext(), R.string.str_pl_verify_fail, Toast.LENGTH_SHORT).show()
                    }

                    else -> {
                        Toast.makeText(frag.requireContext(), R.string.str_pl_verify_fail, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } ?: run {
            Toast.makeText(frag.requireContext(), R.string.str_pl_verify_fail, Toast.LENGTH_SHORT).show()
            // Reports the fixed values -1, -1 and net_err, which keeps a missing response apart
            // from the server codes reported above.
            PhoneLoginHelper.mPlCallback?.onTriple(
                "-1",
                "-1",
                "net_err"
            )
        }


        // Reached after either outcome because request exceptions other than cancellation are caught above.
        frag.hideLoading()


    }
}
