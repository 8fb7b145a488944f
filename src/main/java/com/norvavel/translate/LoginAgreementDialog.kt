/*
 * A consent dialog for the sign-in activity. It reads the app name and the two agreement links
 * from the subscription theme. It then shows a sentence in which the privacy policy and user
 * protocol titles are tappable spans. Tapping subtitleText dismisses the dialog and runs the
 * callback, while tapping titleText only dismisses it. The links and name are filled in onCreate,
 * so they stay empty until the dialog is first shown.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.module.login.ALiLoginActivity

class LoginAgreementDialog(context: ALiLoginActivity) : Dialog(context, R.style.CustomDialog) {

    var protocolUrl = ""
    var privacyUrl = ""
    var appName = ""
    lateinit var viewBinding: ResultRowBinding

    private val hostActivity: Activity = context

    /**
     * When this is null, tapping subtitleText only dismisses the dialog.
     */
    var callback: (() -> Unit)? = null

    /** The same callback, under the name the sign-in page sets it. */
    var call: (() -> Any)?
        get() = callback
        set(value) { callback = value?.let { action -> { action() } } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding =
            ResultRowBinding.inflate(layoutInflater)
        setContentView(viewBinding.rootLayout)

        // The attributes come from the subscription config's theme resource rather than the dialog
        // style, and any missing value becomes an empty string.
        val typedArray = context.theme.obtainStyledAttributes(
            SubInitManager.subConfig.themeRes,
            R.styleable.SubscribeTheme
        )
        appName = typedArray.getString(R.styleable.SubscribeTheme_appName) ?: ""
        privacyUrl = typedArray.getString(R.styleable.SubscribeTheme_userPrivacyUrl) ?: ""
        protocolUrl = typedArray.getString(R.styleable.SubscribeTheme_userProtocolUrl) ?: ""
        typedArray.recycle()

        setCanceledOnTouchOutside(false)

        // The titles are wrapped in 《》 so that the same strings can be found again inside the
        // formatted sentence.
        val strPrivacy = "《" + context.getString(R.string.str_privacy_policy) + "》"
        val strProtocol = "《" + context.getString(R.string.str_user_protocol) + "》"

        val agreePreText = context.getString(R.string.str_login_dialog_info, appName, strProtocol, strPrivacy)
        val builder = SpannableString(agreePreText)
        // The formatted sentence must contain both titles. Each span starts at the first match and
        // covers the title's length.
        val privacyStartIndex = agreePreText.indexOf(strPrivacy)
        val protocolStartIndex = agreePreText.indexOf(strProtocol)
        val privacySpannable = PrivacyPolicyClickListener2(this)
        val protocolSpannable = ProtocolSpan(this)
        builder.setSpan(privacySpannable, privacyStartIndex, privacyStartIndex + strPrivacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(protocolSpannable, protocolStartIndex, protocolStartIndex + strProtocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The transparent highlight hides the press color. LinkMovementMethod is what lets the
        // spans receive taps.
        viewBinding.actionText.highlightColor = ContextCompat.getColor(context, R.color.transparent)
        viewBinding.actionText.text = builder
        viewBinding.actionText.movementMethod = LinkMovementMethod.getInstance()

        viewBinding.subtitleText.setOnClickListener {
            dismiss()
            callback?.invoke()
        }

        viewBinding.titleText.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        // A window cannot be attached to a finishing or destroyed activity, so the dialog is not
        // shown in that case.
        if (hostActivity.isFinishing || hostActivity.isDestroyed) return

        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            // 捕获异常，防止崩溃
        }
    }
}
