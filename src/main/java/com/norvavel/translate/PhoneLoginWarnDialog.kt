/*
 * Consent dialog for phone login whose message names a user agreement and a privacy policy.
 * onCreate styles the message and both buttons from the attribute set in
 * PhoneLoginHelper.mLoginWarnDialogRes, with defaults where values are missing. It then formats
 * the message with both names wrapped in 《》 and turns each bracketed name into a clickable span.
 * Cancel dismisses the dialog. Agree only invokes callback, so the caller decides what happens
 * next.
 */
package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.norvavel.translate.CommonUtils.setClickAction
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.R
import kotlin.jvm.internal.Ref

class PhoneLoginWarnDialog(context: Context) : Dialog(context, R.style.pl_customDialog) {

    /**
     * Inflated on first access through mBinding, which onCreate triggers through setContentView.
     */
    private val lazyBinding: LoginWarnDialogBinding by lazy {
        LoginWarnDialogBinding.inflate(layoutInflater)
    }

    var callback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)
        // If resolving the attributes throws, array is null. Every styling step below is then
        // skipped, and the layout defaults and resource names are used instead.
        val array = try {
            context.obtainStyledAttributes(
                PhoneLoginHelper.mLoginWarnDialogRes,
                R.styleable.PnLoginWarnDialog
            )
        } catch (e: Exception) {
            null
        }
        array?.getColorStateList(R.styleable.PnLoginWarnDialog_pn_deal_text_custom_color)
            ?.let(mBinding.subtitleText::setTextColor)
        // getDimension returns pixels and dipToPx gives a pixel default, so the size is set in
        // COMPLEX_UNIT_PX. Otherwise it would be scaled a second time as sp.
        array?.getDimension(
            R.styleable.PnLoginWarnDialog_pn_deal_text_size,
            CommonUtils.dipToPx(14f)
        )?.let { mBinding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }

        // Missing or blank button text leaves the layout's own label in place.
        array?.getString(R.styleable.PnLoginWarnDialog_pn_button_cancel_text)
            ?.takeIf { it.isNotBlank() }
            ?.let(mBinding.cancel::setText)
        array?.getDimension(
            R.styleable.PnLoginWarnDialog_pn_button_cancel_text_size,
            CommonUtils.dipToPx(16f)
        )?.let { mBinding.cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
        array?.getColorStateList(R.styleable.PnLoginWarnDialog_pn_button_cancel_text_color)
            ?.let(mBinding.cancel::setTextColor)

        array?.getString(R.styleable.PnLoginWarnDialog_pn_button_confirm_text)
            ?.takeIf { it.isNotBlank() }
            ?.let(mBinding.agree::setText)
        array?.getDimension(
            R.styleable.PnLoginWarnDialog_pn_button_confirm_text_size,
            CommonUtils.dipToPx(16f)
        )?.let { mBinding.agree.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
        array?.getColorStateList(R.styleable.PnLoginWarnDialog_pn_button_confirm_text_color)
            ?.let(mBinding.agree::setTextColor)

        // A missing title becomes an empty string, so the formatted message leaves it out.
        val title = array?.getString(R.styleable.PnLoginWarnDialog_pn_title_name).orEmpty()
        var privacyPolicy =
            array?.getString(R.styleable.PnLoginWarnDialog_pn_privacy_policy_text)
                ?: context.getString(R.string.str_pl_privacy_policy)
        // A blank attribute falls back to the same resource string as an absent one, so the link
        // text is not left blank.
        if (privacyPolicy.isBlank()) {
            privacyPolicy = context.getString(R.string.str_pl_privacy_policy)
        }
        var userAgreement =
            array?.getString(R.styleable.PnLoginWarnDialog_pn_user_agreement_text)
                ?: context.getString(R.string.str_pl_str_protocol)
        if (userAgreement.isBlank()) {
            userAgreement = context.getString(R.string.str_pl_str_protocol)
        }
        // The brackets become part of each span and of the search text below. For example, a name
        // of "Terms" gives a 7-character span, 《Terms》.
        val punctuationPrivacyPolicy = "《$privacyPolicy》"
        val punctuationUserAgreement = "《$userAgreement》"

        val htmlString = SpannableString(
            context.getString(
                R.string.pl_str_login_dialog_info,
                title,
                punctuationUserAgreement,
                punctuationPrivacyPolicy
            )
        )

        // Each span starts at the first occurrence of its bracketed name. The formatted string
        // must contain both names, because a result of -1 is not a valid span start.
        val policyStartIndex =
            htmlString.indexOf(punctuationPrivacyPolicy, startIndex = 0)
        val protocolStartIndex =
            htmlString.indexOf(punctuationUserAgreement, startIndex = 0)
        val linkColor = array?.getColor(
            R.styleable.PnLoginWarnDialog_pn_deal_text_url_area_color,
            ContextCompat.getColor(context, R.color.color_009EFF)
        ) ?: ContextCompat.getColor(context, R.color.color_009EFF)
        // Recycled after the last attribute read; nothing below uses array again.
        array?.recycle()
        // Each name is wrapped in a Ref.ObjectRef holder and passed, with the link colour and this
        // dialog, to its span's click listener.
        val policyClick = ProtocolLinkClickListener(linkColor, this, Ref.ObjectRef<String>().also { it.element = privacyPolicy })
        val protocolClick = ProtocolClickListener(linkColor, this, Ref.ObjectRef<String>().also { it.element = userAgreement })
        htmlString.setSpan(
            policyClick,
            policyStartIndex,
            policyStartIndex + punctuationPrivacyPolicy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        htmlString.setSpan(
            protocolClick,
            protocolStartIndex,
            protocolStartIndex + punctuationUserAgreement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The transparent highlight stops a tapped link from painting a background.
        // LinkMovementMethod is needed for the spans to receive taps.
        mBinding.subtitleText.highlightColor = Color.TRANSPARENT
        mBinding.subtitleText.text = htmlString
        mBinding.subtitleText.movementMethod = LinkMovementMethod.getInstance()

        mBinding.cancel.setClickAction {
            dismiss()
        }
        // Agree does not dismiss; if callback is null, the tap does nothing.
        mBinding.agree.setClickAction {
            callback?.invoke()
        }
    }

    override fun show() {
        if (context is Activity && ((context as Activity).isFinishing || (context as Activity).isDestroyed)) {
            return
        }

        try {
            super.show()
        } catch (_: WindowManager.BadTokenException) {
        }
    }

    /**
     * Public accessor for the lazy binding; any access, even before onCreate, inflates it.
     */
    val mBinding: LoginWarnDialogBinding
        get() = lazyBinding
}
