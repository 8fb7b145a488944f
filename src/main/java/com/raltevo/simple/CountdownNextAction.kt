package com.raltevo.simple

import android.widget.TextView
import com.raltevo.simple.module.login.frag.VerifyInputFrag

/** Each second of the resend countdown: "Resend in Ns". */
class CountdownNextAction(private val view: TextView, private val frag: VerifyInputFrag) : (Int) -> Unit {
    override fun invoke(seconds: Int) {
        view.text = frag.getString(R.string.str_pl_count_time_reset, seconds.toString())
    }
}
