package com.norvavel.translate

import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag

class PrivateDialogAction(private val fragment: PlPhoneInputFrag) : () -> Unit {
    override fun invoke() {
        // Marks the checkbox selected, then reports "sms_login" only if a callback is set.
        fragment.binding?.checkBox?.isSelected = true
        PhoneLoginHelper.mPlCallback?.onName("sms_login")
    }
}
