/*
 * Handles the two buttons of the phone login pages, chosen by index.
 */
package com.norvavel.translate

import android.view.View
import androidx.fragment.app.Fragment
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.page.fragment.PlNoSmsFrag
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag

class PhoneLoginClickAction(
    private val phoneInputFrag: Fragment,
    private val index: Int
) : Function1<View, Unit> {
    override fun invoke(button: View) {
        when (index) {
            // Index 0 reports an SMS login at once unless the Huawei privacy flag is set. In that
            // case the fragment must be a PlNoSmsFrag, and the login is reported only when frag.b
            // is true; otherwise LoginPrivateDialog is shown with PhoneLoginAction(frag, 1).
            0 -> {
                //短信登录
                if (!PhoneLoginHelper.mShowPrivateDialogForHuawei) {
                    PhoneLoginHelper.mPlCallback?.onSmsLogin("sms_login")
                } else {
                    val frag = phoneInputFrag as PlNoSmsFrag
                    if (frag.b) {
                        PhoneLoginHelper.mPlCallback?.onSmsLogin("sms_login")
                    } else {
                        val context = frag.requireContext()
                        LoginPrivateDialog(
                            context,
                            PhoneLoginAction(frag, 1)
                        ).show()
                    }
                }
            }

            else -> {
                // Any other index reports an error and closes the activity; failures here, such as
                // a fragment that is not a PlPhoneInputFrag, are swallowed.
                try {
                    PhoneLoginHelper.mPlCallback?.onError("sms_login")
                    (phoneInputFrag as PlPhoneInputFrag).requireActivity().finish()
                } catch (e: Exception) {

                }
            }
        }
    }
}
