/*
 * Click handler shared by two screens and picked by mode: mode 0 runs a network-error dialog's
 * listener and closes it, and any other mode starts SMS login.
 */
package com.norvavel.translate

import android.view.View
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag

class PhoneLoginClick(
    private val target: View.OnCreateContextMenuListener,
    private val mode: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // In mode 0 the target must be a NetErrorDialog, or this cast throws.
                val net = target as NetErrorDialog
                net.listener?.invoke()
                net.dismiss()
            }

            else -> {
                // With the privacy-dialog flag set, login only proceeds once privacy is checked.
                if (PhoneLoginHelper.mShowPrivateDialogForHuawei) {
                    val frag = target as PlPhoneInputFrag
                    if (frag.privacyChecked) {
                        PhoneLoginHelper.mPlCallback?.onName("sms_login")
                    } else {
                        // Without consent, a confirmation dialog is shown instead of logging in.
                        PhoneLoginConfirmDialog(frag.requireContext(), PrivateDialogAction(frag)).show()
                    }
                } else PhoneLoginHelper.mPlCallback?.onName("sms_login")
            }
        }
    }
}
