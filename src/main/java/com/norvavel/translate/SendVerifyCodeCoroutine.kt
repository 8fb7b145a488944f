/*
 * Sends an SMS verification request for a phone number and turns the outcome into a toast, a
 * PhoneLoginHelper.mPlCallback call and, on success, navigation onward. Loading is shown first and
 * hidden at the end. No Retrofit instance, a thrown request error or an empty response all lead to
 * the same network-error branch.
 */
package com.norvavel.translate

import android.os.Bundle
import android.widget.Toast
import kotlin.coroutines.cancellation.CancellationException
import androidx.navigation.fragment.findNavController
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.R
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginRequestBean
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginResultBean
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag

class SendVerifyCodeCoroutine(
  private val frag: PlPhoneInputFrag,
  private val phone: String,
  private val extraPhone: String
) {
  suspend fun send() {
    frag.showLoading()
    val om = OneKeyLoginRequestBean()
    om.phoneNumber = phone

    PhoneLoginLog.log("PhoneLoginHelper", "phone-get-verify:" + om.phoneNumber)

    var result: OneKeyLoginResultBean? = null
    try {
      // This is null when no Retrofit instance is configured; the request is then skipped and
      // result stays null.
      val ph = PhoneLoginHelper.mRetrofit?.create(OneKeyLoginApi::class.java)
      if (PhoneLoginHelper.mRetrofit != null && ph != null) {
        result = ph.sendSmsCode(
          pkg = PhoneLoginHelper.params.appId,
          tk = PhoneLoginHelper.params.secret,
          os = "android",
          type = 8,
          om,
        )!!

      }
    } catch (e: Exception) {
      // Cancellation is rethrown so the coroutine stops. Any other exception leaves result null
      // and is handled below as a network error.
      if (e is CancellationException) throw e
    }

    // This is used only for logging: -100 is logged when there is no result or no message.
    val code = result?.message?.code ?: -100
    PhoneLoginLog.log("PhoneLoginHelper", "phone-getVerifyResultCode:$code")
    val message = result?.message

    // A missing response or message is reported as net_err with "-1" codes, together with the
    // generic failure toast.
    if (result == null || message == null) {
      Toast.makeText(frag.requireContext(), R.string.str_pl_verify_fail, Toast.LENGTH_SHORT).show()
      PhoneLoginHelper.mPlCallback?.onTriple("-1", "-1", "net_err")
    } else {
      val code1 = message.code
      // Only code 200 counts as success; it resets the callback and moves to the survey screen
      // with the extra phone.
      if (code1 == 200) {
        Toast.makeText(frag.requireContext(), R.string.str_pl_verify_suc, Toast.LENGTH_SHORT).show()
        PhoneLoginHelper.mPlCallback?.onReset()
        // Navigation errors are swallowed, so a successful send still reaches hideLoading.
        try {
          val navController = frag.findNavController()
          val args = Bundle()
          args.putString("extra_phone", extraPhone)
          navController.navigate(R.id.pn_power_to_target_survey, args)
        } catch (ex: Exception) {
        }
      } else {
        // Failure codes go to the callback as strings, with null info becoming "". For example,
        // 401 with info H4002 gives ("401", "H4002", "").
        PhoneLoginHelper.mPlCallback?.onTriple(code1.toString(), message.messageInfo ?: "", "")
        if (code1 == 401) {
          // Only a 401 whose info is H4002 shows the time-space-short text; every other failure
          // shows the generic failure toast.
          if (message.messageInfo == "H4002") {
            Toast.makeText(frag.requireContext(), R.string.str_pl_verify_time_space_short_text, Toast.LENGTH_SHORT).show()
          } else {
            Toast.makeText(frag.requireContext(), R.string.str_pl_verify_fail, Toast.LENGTH_SHORT).show()
          }
        } else {
          Toast.makeText(frag.requireContext(), R.string.str_pl_verify_fail, Toast.LENGTH_SHORT).show()
        }
      }
    }
    frag.hideLoading()
  }
}
