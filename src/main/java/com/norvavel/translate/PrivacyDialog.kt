package com.norvavel.translate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

/**
 * The privacy prompt of the splash screen (its callers: SplashActivity,
 * SplashPermissionCallback, WebLinkClickListener and the SplashDialog cases of the click
 * dispatchers). Agree calls [Callback.onConfirm], reject calls [Callback.onFinished]; both dismiss.
 */
class PrivacyDialog(context: Context) : Dialog(context, R.style.transparentFrameWindowStyle) {

    var callback: Callback? = null

    interface Callback {
        fun onConfirm()
        fun onFinished()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_privacy_layout)
        // Only the two buttons close the prompt.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val privacy = context.getString(R.string.string_private)
        val text = context.getString(R.string.ts_privacy_content, privacy)
        val content = SpannableString(text)
        val start = text.indexOf(privacy)
        content.setSpan(WebLinkClickListener(this), start, start + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_content).apply {
            this.text = content
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<View>(R.id.agree).setOnClickListener(ViewClickListener3(this, 3))
        findViewById<View>(R.id.reject).setOnClickListener(ViewClickDispatcher(this, 3))
    }

}
