/*
 * Shows a bottom-sheet style agreement dialog before a VIP purchase. The dialog cannot be
 * dismissed by back or by an outside tap, so only its close or confirm buttons close it. Its
 * message has tappable titles: for an auto-renewing item, a price and period plus terms and
 * privacy titles; otherwise only a terms title. The sku must be set before the dialog is created,
 * or the message keeps its layout text.
 */
package com.norvavel.translate

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.raltevo.simple.bean.sub.SkuDetail
import com.raltevo.simple.module.setting.WebClientActivity

class VipAgreementDialog : DialogFragment() {
    
    var sku: SkuDetail? = null
    var listener: ActionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it runs here rather than in
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(R.layout.dialog_vip_agreement)

            window?.setDimAmount(0.6f)
            window?.setGravity(Gravity.BOTTOM)

            val params = window?.attributes
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving a full-width sheet only as tall as
            // its content.
            params?.width = -1
            params?.height = -2
            params?.windowAnimations = R.style.BottomDialogAnimation
            window?.setAttributes(params)

            // 关闭按钮
            val close: AppCompatImageView = findViewById(R.id.vip_agree_title_iv_close)!!
            close.setThrottledClickListener(DismissClickListener(this@VipAgreementDialog))

            // 内容文本
            val message: AppCompatTextView = findViewById(R.id.vip_agree_tv_msg)!!
            sku?.run {
                if(isAutoRenewalItem){
                    // Each title is wrapped in 《》 so the same string can be found again in the
                    // formatted text.
                    val price = CryptoUtils.formatAmount(sku.subscribePrice.toString())
                    val period = renewalPeriod
                    val termsTitle = concat("《", getString(R.string.term_service), "》")
                    val privacyTitle = concat("《", getString(R.string.privacy_policy), "》")
                    val text = AppContextHolder3.getFormattedString(R.string.dialog_vip_subscription_content, price, period, termsTitle, privacyTitle)
                    val span = SpannableString(text)
                    // Each span covers the first occurrence of its title. For example, a title of
                    // length 6 found at index 40 spans 40 to 46. The format resource must contain
                    // both titles or indexOf returns -1.
                    span.setSpan(HelpLinkClickListener(this@VipAgreementDialog), text.indexOf(privacyTitle), privacyTitle.length + text.indexOf(privacyTitle), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.setSpan(
                        TitleLinkClickListener(this@VipAgreementDialog),
                        text.indexOf(termsTitle),
                        termsTitle.length + text.indexOf(termsTitle),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // A transparent highlight stops a tapped link from showing a coloured box.
                    message.highlightColor = ContextCompat.getColor(message.context, com.github.gzuliyujiang.baserx.R.color.color_transparent)
                    message.text = span
                    // Without LinkMovementMethod, taps on the text would not reach the clickable
                    // spans.
                    message.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    val termsTitle = concat("《", getString(R.string.term_service), "》")
                    val text = AppContextHolder3.getFormattedString(R.string.dialog_vip_purchase_content, termsTitle)
                    val span = SpannableString(text)
                    span.setSpan(TermsLinkClickListener(this@VipAgreementDialog), text.indexOf(termsTitle), termsTitle.length + text.indexOf(termsTitle), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Only the purchase text is centred; the subscription text keeps the layout's
                    // alignment.
                    message.gravity = Gravity.CENTER
                    message.highlightColor = ContextCompat.getColor(message.context, com.github.gzuliyujiang.baserx.R.color.color_transparent)
                    message.text = span
                    message.movementMethod = LinkMovementMethod.getInstance()
                }
            }

            // 同意按钮
            val confirm: AppCompatTextView = findViewById(R.id.vip_agree_title_tv_sub)!!
            // Receives both the fragment and its Dialog, so the action can reach either.
            confirm.setThrottledClickListener(DismissDialogAction(this@VipAgreementDialog, this))

        }
        return dialog
    }

    /** Sets the item and returns this dialog, so a caller can chain show(). */
    @JvmName("withSku")
    fun setSku(sku: SkuDetail): VipAgreementDialog = apply { this.sku = sku }

    companion object {
        @JvmStatic
        fun newInstance(): VipAgreementDialog = VipAgreementDialog()

        /**
         * Needs the dialog attached, because resources and getString fail otherwise. The page
         * opens only while an activity is present.
         */
        fun openTermsPage(dialog: VipAgreementDialog) {
            val extras = Bundle()
            extras.putString("url", dialog.resources.getString(R.string.setting_terms))
            extras.putString("title", dialog.getString(R.string.term_service))
            dialog.activity?.let { WebClientActivity.Launcher.start(it, extras) }
        }
    }

    interface ActionCallback {
        fun onAction()
    }
}
