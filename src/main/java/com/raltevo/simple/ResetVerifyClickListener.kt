package com.raltevo.simple

import android.view.View
import com.raltevo.simple.module.login.frag.VerifyInputFrag

/** "Resend": asks for a new code (the countdown disables the button meanwhile). */
class ResetVerifyClickListener(private val frag: VerifyInputFrag) : (View) -> Unit {
    override fun invoke(view: View) {
        frag.sendVerifyCode()
    }
}
