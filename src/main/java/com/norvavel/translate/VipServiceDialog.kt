/*
 * Builds its content in onCreate: a lone TextView whose whole text, the agreement title in 《》
 * brackets, is one clickable span.
 */
package com.norvavel.translate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.base.subscribe.R

/**
 * The VIP service agreement notice: its title links (DialogClickAction TYPE_VIP_SERVICE) to the
 * agreement page at vipServiceUrl. Built in code.
 */
class VipServiceDialog(context: Context, var vipServiceUrl: String = "") : Dialog(context, R.style.CustomDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = "《" + context.getString(R.string.string_protocol_vip_service) + "》"
        val text = SpannableString(title)
        // The span runs from 0 to the title's length and so covers every character, meaning a tap
        // anywhere on the text hits it.
        text.setSpan(DialogClickAction(this, DialogClickAction.TYPE_VIP_SERVICE), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val view = TextView(context)
        view.text = text
        // Taps reach the span only through a link movement method.
        view.movementMethod = LinkMovementMethod.getInstance()
        setContentView(view)
    }
}
