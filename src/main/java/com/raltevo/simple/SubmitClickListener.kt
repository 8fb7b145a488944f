package com.raltevo.simple

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jywell.phonelogin.PhoneLoginHelper
import com.norvavel.translate.AppContextHolder
import com.norvavel.translate.OneKeyLoginApi
import com.norvavel.translate.TokenUtils
import com.raltevo.simple.module.login.frag.VerifyInputFrag
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginRequestBean
import kotlinx.coroutines.launch

/**
 * "Sign in": sends the number and the typed code to the sign-in server (as sendVerifyCode sends the
 * number). On success the sign-in callback hears "sms_login" and the page's activity closes, as on
 * the phone-login SDK's code page; otherwise a toast says it failed.
 */
class SubmitClickListener(private val frag: VerifyInputFrag) : (View) -> Unit {
    override fun invoke(view: View) {
        val code = frag.binding?.etInputVerify?.text?.toString().orEmpty()
        if (code.isEmpty()) return
        val phone = ViewModelProvider(frag.requireActivity())[LoginViewModel::class.java].phoneNumber
        frag.lifecycleScope.launch {
            val request = OneKeyLoginRequestBean().apply {
                phoneNumber = PhoneNumberUtils.encode(phone)
                verifyCode = code
            }
            val result = try {
                RetrofitManager.instance.retrofit.create(OneKeyLoginApi::class.java)
                    .login("com.example.app", TokenUtils.getTK(AppContextHolder.getContext()), "android", 8, request)
            } catch (e: Exception) {
                null
            }
            if (result?.message?.code == 200) {
                PhoneLoginHelper.mPlCallback?.onError("sms_login")
                frag.activity?.finish()
            } else {
                ToastUtils.show(R.string.login_fail)
            }
        }
    }
}
