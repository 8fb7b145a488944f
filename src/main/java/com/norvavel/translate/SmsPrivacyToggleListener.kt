/*
 * Toggles the clicked view's selected state and copies the new value to the fragment's SMS privacy
 * flag and to PhoneLoginHelper.
 */
package com.norvavel.translate

import android.view.View
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.page.fragment.PlNoSmsFrag

class SmsPrivacyToggleListener(private val fragment: PlNoSmsFrag) : (View) -> Unit {
    override fun invoke(view: View) {
        view.isSelected = !view.isSelected
        fragment.smsPrivacyChecked = view.isSelected
        PhoneLoginHelper.setSmsPrivacyState(fragment.smsPrivacyChecked)
    }
}
