// Stand-in for the phone-login SDK (com.jywell.phonelogin), not the real SDK: the SMS-code page of its
// sign-in; the app holds the SDK's handlers of this page (VerifyCodeRequest, ResendCountdownTick,
// SubmitVerifyCodeTask...).
package com.jywell.phonelogin.page.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norvavel.translate.submitVerifyCode
import kotlinx.coroutines.launch

class PlVerifyInputFrag : Fragment() {
    var codeButtonTextRes: Int? = null
    var resetTextRes: Int? = null
    var remainingSeconds = 0
    var phoneNumber: String? = null
    var verifyCode: String? = null
    var isLoading = false
        private set

    fun showLoading() {
        isLoading = true
    }

    fun hideLoading() {
        isLoading = false
    }

    /** Reads the number the phone page passed on. */
    fun initData() {
        phoneNumber = arguments?.getString("phone")
    }

    /** The resend countdown: 60 seconds before a new code may be asked for. */
    fun startVerifyCountDown() {
        remainingSeconds = 60
    }

    companion object {
        /** The keyboard's height changed; the page keeps its layout. */
        @JvmStatic
        fun handleHeightChanged(frag: PlVerifyInputFrag, height: Int) {
        }

        /** Sends the number and the typed code (SubmitVerifyCodeTask). */
        @JvmStatic
        fun `_access$submitVerify`(frag: PlVerifyInputFrag) {
            frag.lifecycleScope.launch { frag.submitVerifyCode(frag.phoneNumber, frag.verifyCode) }
        }
    }
}
