/*
 * Shows the privacy policy dialog while the title text is unselected; otherwise starts
 * loginWithAlipay.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.login.WxLoginActivity

class WxLoginClickLambda(private val activity: WxLoginActivity) : (View) -> Unit {

    override operator fun invoke(view: View) {
        // A null binding or title makes this false, so the login branch runs.
        if (activity.binding?.titleText?.isSelected == false) {
            val dialog = PrivacyPolicyDialog(activity)
            dialog.onDismissCallback = PrivacyPolicyDialogListener(activity)
            dialog.show()
        } else {
            WxLoginActivity.loginWithAlipay(activity)
        }
    }
}
