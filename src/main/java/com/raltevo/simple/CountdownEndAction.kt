package com.raltevo.simple

import android.widget.TextView
import com.raltevo.simple.module.login.frag.VerifyInputFrag

/** The resend countdown ended (or the page went): the button asks for a code again. */
class CountdownEndAction(private val view: TextView, private val frag: VerifyInputFrag) : () -> Unit {
    override fun invoke() {
        view.isEnabled = true
        if (frag.isAdded) view.text = frag.getString(R.string.str_pl_et_phone_code_text)
    }
}
