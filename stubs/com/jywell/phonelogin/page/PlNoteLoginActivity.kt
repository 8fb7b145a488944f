// Stand-in for the phone-login SDK's SMS sign-in page (com.jywell.phonelogin), not the real SDK:
// a phone field and a code field. "Get code" asks the sign-in server (the app's OneKeyLoginApi) to
// send an SMS code; "Sign in" sends number and code, and the server's answer goes to the app's
// PhoneLoginCallback: onError(type) when signed in, onQuad(type, code, reason, msg) when refused.
// "Other way" reports onValue, which the app answers with its other sign-in page.
package com.jywell.phonelogin.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jywell.phonelogin.PhoneLoginHelper
import com.norvavel.translate.OneKeyLoginApi
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginRequestBean
import com.raltevo.simple.verifyphonenum.bean.OneKeyLoginResultBean
import kotlinx.coroutines.launch

class PlNoteLoginActivity : AppCompatActivity() {
    lateinit var phoneInput: EditText
    lateinit var codeInput: EditText
    lateinit var sendButton: Button
    lateinit var loginButton: Button
    lateinit var otherButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneInput = EditText(this).apply { inputType = InputType.TYPE_CLASS_PHONE; hint = "手机号" }
        codeInput = EditText(this).apply { inputType = InputType.TYPE_CLASS_NUMBER; hint = "验证码" }
        sendButton = Button(this).apply { text = "获取验证码"; setOnClickListener { sendCode() } }
        loginButton = Button(this).apply { text = "登录"; setOnClickListener { login() } }
        otherButton = Button(this).apply {
            text = "其他方式登录"
            setOnClickListener { PhoneLoginHelper.mPlCallback?.onValue(TYPE) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            listOf(phoneInput, sendButton, codeInput, loginButton, otherButton).forEach { addView(it) }
        })
        PhoneLoginHelper.mPlCallback?.onFirst(TYPE)
    }

    private fun request(code: String? = null) = OneKeyLoginRequestBean().apply {
        phoneNumber = phoneInput.text.toString().trim()
        verifyCode = code
    }

    private suspend fun call(block: suspend (OneKeyLoginApi) -> OneKeyLoginResultBean): OneKeyLoginResultBean? =
        runCatching { block(PhoneLoginHelper.api()) }.getOrNull()

    private fun sendCode() {
        PhoneLoginHelper.mPlCallback?.onReset()
        val params = PhoneLoginHelper.params
        lifecycleScope.launch {
            val result = call { it.sendSmsCode(params.pkg, params.tk, "android", 8, request()) }
            if (result?.message?.code != 200) {
                PhoneLoginHelper.mPlCallback?.onTriple(code(result), reason(result), "")
            }
        }
    }

    private fun login() {
        val params = PhoneLoginHelper.params
        val code = codeInput.text.toString().trim()
        lifecycleScope.launch {
            val result = call { it.login(params.pkg, params.tk, "android", 8, request(code)) }
            if (result?.message?.code == 200) {
                PhoneLoginHelper.mPlCallback?.onError(TYPE)
                finish()
            } else {
                PhoneLoginHelper.mPlCallback?.onQuad(TYPE, code(result), reason(result), "")
            }
        }
    }

    private fun code(result: OneKeyLoginResultBean?) = result?.message?.code?.toString() ?: "-1"

    private fun reason(result: OneKeyLoginResultBean?) = result?.message?.messageInfo ?: "net_err"

    companion object {
        const val TYPE = "sms_login"

        /** The page's posted start (UiActionRunnable kind 2): the phone field takes focus with the keyboard up. */
        @JvmStatic
        fun a(activity: PlNoteLoginActivity) {
            activity.phoneInput.requestFocus()
            val imm = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            imm.showSoftInput(activity.phoneInput, 0)
        }

        /** The Activity finish() of the page, as the SDK's close handler (PhoneLoginAction) calls it. */
        @JvmStatic
        fun `_access$finish$s_847601390`(activity: PlNoteLoginActivity) {
            activity.finish()
        }

        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, PlNoteLoginActivity::class.java))
        }

        /** Opens the page from the SDK's own flows; openType says which (4: after a failed one-key login). */
        fun launch(activity: Activity, openType: Int) {
            activity.startActivity(Intent(activity, PlNoteLoginActivity::class.java).putExtra("open_type", openType))
        }
    }
}
