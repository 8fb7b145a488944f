/*
 * Restores the verification-code button by re-enabling it and setting its label from the
 * fragment's codeButtonTextRes, or from the default phone-code string when that resource is null.
 */
package com.norvavel.translate

import androidx.appcompat.widget.AppCompatTextView
import com.jywell.phonelogin.R
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag

internal class PhoneCodeResetAction(
    private val codeTextView: AppCompatTextView,
    private val fragment: PlVerifyInputFrag
) : Function0<Unit> {
    override operator fun invoke() {
        codeTextView.isEnabled = true
        codeTextView.text = fragment.getString(fragment.codeButtonTextRes ?: R.string.str_pl_et_phone_code_text)
    }
}
