/*
 * Consent dialog shown over WxLoginActivity: it inflates its layout, formats a sentence that
 * embeds the user agreement and privacy titles, and makes each title tappable through its own
 * click span. The cancel and agree buttons are wired to handlers that receive this dialog, and
 * show() does nothing when the owning activity is finishing or destroyed.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.raltevo.simple.login.WxLoginActivity

class PrivacyPolicyDialog(context: WxLoginActivity) : Dialog(
    context, R.style.transparentFrameWindowStyle
) {
    var binding: ActivityBindingBase? = null
    var onDismissCallback: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil.bind returns null when the layout has no binding; the raw view then
        // becomes the content, and every binding?. step below does nothing.
        val view = layoutInflater.inflate(R.layout.dialog_wx_login_layout, null)
        this.binding = DataBindingUtil.bind(view)
        setContentView(
            this.binding?.getRoot() ?: view
        )
        setCanceledOnTouchOutside(false)
        val privacy = StringUtils3.concat(
            "《",
            this.context.getString(R.string.privacy_agreement), "》"
        )
        val protocol = StringUtils3.concat(
            "《",
            this.context.getString(R.string.str_user_protocol), "》"
        )
        val paddingSpan =
            this.context.getString(R.string.str_agree_privacy_pre_normal_info, protocol, privacy)

        val paddingSpan1 = SpannableString(paddingSpan)
        // Both titles must appear in the formatted text, because indexOf returns -1 otherwise and
        // setSpan rejects a negative start. Example: a 7-letter privacy title wrapped as 《…》 is 9
        // chars; if it is found at index 12, its span covers 12 to 21.
        val startPrivacy = paddingSpan.indexOf(privacy, 0)
        val startUserProtocol = paddingSpan.indexOf(protocol, 0)

        paddingSpan1.setSpan(
            PrivacyClickSpan(this),
            startPrivacy,
            startPrivacy + privacy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        paddingSpan1.setSpan(
            ProtocolClickSpan(this),
            startUserProtocol,
            startUserProtocol + protocol.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A transparent highlight keeps a tapped title from being painted with a selection color.
        this.binding?.tvLoginDialogInfo?.highlightColor = ContextCompat.getColor(
            this@PrivacyPolicyDialog.context, R.color.common_transparent
        )
        this.binding?.tvLoginDialogInfo?.text = paddingSpan1
        this.binding?.tvLoginDialogInfo?.movementMethod = LinkMovementMethod.getInstance() //要让点击事件有效


        this.binding?.tvCancel?.setOnClickListener(
            ViewClickAction(1000L,
                DismissClickListener3(
                    this@PrivacyPolicyDialog
                )
            )
        )
        this.binding?.tvAgreeLogin?.setOnClickListener(
            ViewClickAction( 1000L,
                DialogConfirmClick(
                    this@PrivacyPolicyDialog
                )
            )
        )




    }

    /**
     * Showing a dialog over a finishing or destroyed activity fails, so the method returns early;
     * a BadTokenException from an invalid window token is caught, and the dialog stays hidden.
     */
    override fun show() {
        val context: Context = this.getContext()
        if (context is Activity) {
            val activity: Activity = context
            if (activity.isFinishing() || activity.isDestroyed()) {
                return
            }
        }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

}
