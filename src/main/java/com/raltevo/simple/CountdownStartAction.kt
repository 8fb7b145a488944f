package com.raltevo.simple

import android.widget.TextView
import com.raltevo.simple.module.login.frag.VerifyInputFrag

/** The resend countdown starts: the button can't be pressed until it ends. */
class CountdownStartAction(private val view: TextView, private val frag: VerifyInputFrag) : () -> Unit {
    override fun invoke() {
        view.isEnabled = false
    }
}
