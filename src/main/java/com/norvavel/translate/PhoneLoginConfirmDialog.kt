package com.norvavel.translate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.R
import com.norvavel.translate.CommonUtils.dipToPx
import com.norvavel.translate.CommonUtils.setClickAction
import kotlin.jvm.internal.Ref

/**
 * A consent dialog whose texts, colours and buttons come from
 * PhoneLoginHelper.mConfirmDialogStyleRes.
 */
class PhoneLoginConfirmDialog(
    context: Context,
    val onPrivacyClick: () -> Any
) : Dialog(context, R.style.PnCustomDialog) {

    val binding by lazy(VerifyLoginDialogBindingFactory(this))

    /** The consent button's action, under the name its click handler (ClickDispatcher6 kind 0) reads. */
    val clickAction: (() -> Any)?
        get() = onPrivacyClick

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping outside never closes it; only the two buttons do.
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)

        // If the style cannot be read, typedArray is null and every view keeps its layout
        // defaults.
        val typedArray = try {
            context.obtainStyledAttributes(PhoneLoginHelper.mConfirmDialogStyleRes, R.styleable.PnDialog)
        } catch (e: Exception) {
            null
        }

        // Blank strings are ignored so the layout text stays.
        typedArray?.getString(R.styleable.PnDialog_pn_title_name)?.let {
            if (it.isNotBlank()) binding.titleView.text = it
        }

        typedArray?.getColorStateList(R.styleable.PnDialog_pn_title_color)?.let {
            binding.titleView.setTextColor(it)
        }

        val dealTextColor = typedArray?.getColorStateList(R.styleable.PnDialog_pn_deal_text_custom_color)
        if (dealTextColor != null) binding.subtitleView.setTextColor(dealTextColor)

        val dealTextSize = typedArray?.getDimension(R.styleable.PnDialog_pn_deal_text_size, dipToPx(14f))
        if (dealTextSize != null) binding.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dealTextSize)

        typedArray?.getString(R.styleable.PnDialog_pn_button_cancel_text)?.let {
            if (it.isNotBlank()) binding.footerView.setText(it)
        }

        // The dp default is converted to px and applied in px units, so it is not scaled twice.
        typedArray?.getDimension(R.styleable.PnDialog_pn_button_cancel_text_size, dipToPx(16f))?.let {
            binding.footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }

        typedArray?.getColorStateList(R.styleable.PnDialog_pn_button_cancel_text_color)?.let {
            binding.footerView.setTextColor(it)
        }

        typedArray?.getDrawable(R.styleable.PnDialog_pn_button_cancel_bg)?.let {
            binding.footerView.background = it
        }

        typedArray?.getString(R.styleable.PnDialog_pn_button_confirm_text)?.let {
            if (it.isNotBlank()) binding.actionView.setText(it)
        }

        typedArray?.getDimension(R.styleable.PnDialog_pn_button_confirm_text_size, dipToPx(16f))?.let {
            binding.actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }

        typedArray?.getColorStateList(R.styleable.PnDialog_pn_button_confirm_text_color)?.let {
            binding.actionView.setTextColor(it)
        }

        typedArray?.getDrawable(R.styleable.PnDialog_pn_button_confirm_bg)?.let {
            binding.actionView.background = it
        }

        binding.footerView.setClickAction { dismiss() }
        binding.actionView.setClickAction {
            dismiss()
            onPrivacyClick()
        }

        // Must run before recycle() because it reads the array. If it fails, actionView keeps its
        // layout text.
        try {
            applyStyles(typedArray)
        } catch (e: Exception) {
            // ignore
        }

        // Recycled last; the array must not be touched after this line.
        typedArray?.recycle()
    }

    fun applyStyles(typedArray: TypedArray?) {
        val privacyPolicy = typedArray?.getString(R.styleable.PnDialog_pn_privacy_policy_text)
            ?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.str_pl_privacy_policy)
        // The texts are wrapped in refs and passed to the span listeners.
        val privacyPolicyRef = Ref.ObjectRef<String>()
        privacyPolicyRef.element = privacyPolicy

        val privacyPolicyUrl = typedArray?.getString(R.styleable.PnDialog_pn_privacy_policy_url)
        val userAgreementUrl = typedArray?.getString(R.styleable.PnDialog_pn_user_agreement_url)

        val userAgreementText = typedArray?.getString(R.styleable.PnDialog_pn_user_agreement_text)
            ?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.str_pl_str_protocol)
        val userAgreementRef = Ref.ObjectRef<String>()
        userAgreementRef.element = userAgreementText

        // Falls back to color_2782FF both when the attribute is missing and when there is no
        // array.
        val dealColor = typedArray?.getColor(
            R.styleable.PnDialog_pn_deal_text_url_area_color,
            ContextCompat.getColor(context, R.color.color_2782FF)
        ) ?: ContextCompat.getColor(context, R.color.color_2782FF)

        // The brackets are part of the label, so indexOf matches the exact substring in the
        // formatted message and the span covers the brackets too.
        val policyLabel = buildString {
            append('《')
            append(privacyPolicy)
            append('》')
        }

        val userAgreementLabel = buildString {
            append('《')
            append(userAgreementText)
            append('》')
        }

        val message = context.getString(R.string.str_pl_code_verify_user_info, policyLabel, userAgreementLabel)
        val spannable = SpannableString(message)

        // If the formatted string lacks a label, indexOf returns -1 and setSpan throws. The try in
        // onCreate catches this.
        val policyRange = message.indexOf(policyLabel, startIndex = 0)
        // If both labels are identical, both spans land on the first occurrence.
        val agreementRange = message.indexOf(userAgreementLabel, startIndex = 0)

        val policyClickListener = ProtocolLinkClickListener4(dealColor, this, privacyPolicyRef)
        val agreementClickListener = AgreementLinkClickListener(dealColor, this, userAgreementRef)

        spannable.setSpan(policyClickListener, policyRange, policyRange + policyLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(agreementClickListener, agreementRange, agreementRange + userAgreementLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.subtitleView.text = spannable
        // Without this movement method the spans do not respond to taps.
        binding.subtitleView.movementMethod = LinkMovementMethod.getInstance()
        // Hides the tap highlight behind the links.
        binding.subtitleView.highlightColor = android.graphics.Color.TRANSPARENT
    }

    override fun show() {
        // With a non-Activity context it always tries to show. A finishing or destroyed activity
        // is skipped.
        val activity = context as? Activity
        if (activity == null || !(activity.isFinishing || activity.isDestroyed)) {
            try {
                // A BadTokenException from a dead window is swallowed, and the dialog simply does
                // not appear.
                super.show()
            } catch (e: WindowManager.BadTokenException) {
                // ignore
            }
        }
    }
}
