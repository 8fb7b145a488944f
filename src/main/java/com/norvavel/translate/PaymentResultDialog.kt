/*
 * Shows a full-width purchase notice for one product, styled from the MemberNoticeDialog theme and
 * ending in tappable agreement text. onCreate inflates the binding and reads colours, drawables
 * and protocol strings from the theme. It then sets the window width and wires the close and
 * confirm buttons. The agreement text depends on the product. A subscription with a nonzero
 * subscribe price waits for PaySdkManager to report the auto-renew price, then links four
 * agreement titles. Any other product links one bracketed service title.
 */
package com.norvavel.translate

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity

/**
 * The value onPurchase returns is ignored; only the call itself matters.
 */
class PaymentResultDialog(
    context: Context,
    val product: ProductEntity,
    val onPurchase: () -> Any
) : Dialog(context, R.style.SubDialogStyle) {
    /**
     * Fixed theme from which onCreate reads every styling attribute; it cannot be changed from
     * outside the class.
     */
    private var themeRes = R.style.MemberNoticeDialog
    /**
     * closeIcon, linkColor and the two protocol strings are public, but onCreate overwrites them
     * from the theme, so values assigned before the dialog is created do not last.
     */
    var closeIcon: Drawable? = null
    private var background: Drawable? = null
    private var buttonBackground: Drawable? = null
    private var titleColor = Color.BLACK
    /**
     * The Long literal is narrowed to an Int ARGB colour and matches the theme fallback used in
     * onCreate.
     */
    var linkColor = 0xFF0660FC.toInt()
    private var protocolTextColor = 0xFF7E7975.toInt()
    private var buttonTextColor = Color.BLACK
    var vipServiceProtocol = ""
    var vipRenewalProtocol = ""

    /**
     * Inflated on first access in onCreate; the price callback later reuses this same instance.
     */
    val binding by lazy {
        MemberNoticeDialogBinding.inflate(layoutInflater)
    }

    companion object {
        const val DEFAULT_THEME_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Every attribute the theme lacks gets a default: a bundled close icon, a rounded white
        // background, black title and button text, the two fixed link and protocol colours, a
        // white button, and empty protocol strings.
        context.theme.obtainStyledAttributes(themeRes, R.styleable.ProtocolDialogTheme).apply {
            closeIcon = getDrawable(R.styleable.ProtocolDialogTheme_closeIcon)
                ?: AppCompatResources.getDrawable(context, R.drawable.ic_dialog_close)
            background = getDrawable(R.styleable.ProtocolDialogTheme_background)
                ?: AppCompatResources.getDrawable(context, R.drawable.bg_white_radius_16)

            titleColor = getColor(R.styleable.ProtocolDialogTheme_titleColor, Color.BLACK)
            linkColor = getColor(
                R.styleable.ProtocolDialogTheme_subLinkSpanColor,
                "#FF0660FC".toColorInt()
            )
            protocolTextColor = getColor(
                R.styleable.ProtocolDialogTheme_subProtocolTextColor,
                "#FF7E7975".toColorInt()
            )
            buttonBackground = getDrawable(R.styleable.ProtocolDialogTheme_buttonBackground)
                ?: ColorDrawable(Color.WHITE)
            buttonTextColor = getColor(R.styleable.ProtocolDialogTheme_buttonTextColor, Color.BLACK)
            vipServiceProtocol =
                getString(R.styleable.ProtocolDialogTheme_vipServiceProtocol).orEmpty()
            vipRenewalProtocol =
                getString(R.styleable.ProtocolDialogTheme_vipRenewalProtocol).orEmpty()
            // The TypedArray must be recycled after the last read, so all attributes are read
            // before this call.
            recycle()
        }


        // Back presses and outside taps do not close the dialog. Only the close image, the confirm
        // button, or the dismiss reference given to the link spans can close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.apply {
            setWindowAnimations(R.style.show_bottom_in_out)
            // Assigning attributes back through the setter is what applies the width change to the
            // window.
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        with(binding) {
            container.background = background
            closeImage.setImageDrawable(closeIcon)
            titleText.setTextColor(titleColor)
            protocolText.setTextColor(protocolTextColor)
            confirmButton.background = buttonBackground
            confirmButton.setTextColor(buttonTextColor)
            closeImage.setOnClickListener { dismiss() }
            confirmButton.setOnClickListener {
                // Dismiss runs first, so onPurchase starts with the dialog already closing.
                dismiss()
                onPurchase.invoke()
            }
            // A subscription whose subscribePrice is 0 takes the else branch, just like a
            // non-subscription product.
            if (product.isSubProduct() && product.sku.subscribePrice != 0L) {
                // The text is built inside this callback, so protocolText keeps its layout text
                // until the price arrives.
                PaySdkManager.getAutoSubPrice(product.sku) { price ->
                    val link1 = getString(R.string.str_term_of_use)
                    val link2 = getString(R.string.string_protocol_privacy)
                    val link3 = getString(R.string.string_protocol_vip_service)
                    val link4 = getString(R.string.str_subscription_agreement_notice)
                    // The format arguments are the price, then the four title lengths, then the
                    // four titles, in that order.
                    val links = intArrayOf(link1.length, link2.length, link3.length, link4.length)
                    val str = context.getString(
                        R.string.first_enter_notice_auto,
                        price,
                        *links.toTypedArray(),
                        link1,
                        link2,
                        link3,
                        link4
                    )
                    val spannableString = SpannableString(str)
                    listOf(link1, link2, link3, link4).forEach { link ->
                        val index = str.indexOf(link, 0)
                        // Each span covers the first occurrence of its title. For example, a
                        // 12-character title found at index 30 is spanned from 30 up to 42, end
                        // exclusive.
                        spannableString.setSpan(
                            ProtocolLinkClickListener2(
                                product,
                                this@PaymentResultDialog::dismiss,
                                link,
                                linkColor
                            ), index, index + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // A transparent highlight hides the tap highlight on linked text.
                    binding.protocolText.highlightColor =
                        ContextCompat.getColor(context, R.color.transparent)
                    binding.protocolText.text = spannableString
                    // Without LinkMovementMethod, taps on the TextView would not reach the
                    // clickable spans.
                    binding.protocolText.movementMethod =
                        LinkMovementMethod.getInstance()
                }
            } else {
                // The service title is wrapped in 《》 before formatting, so indexOf finds and spans
                // the bracketed form.
                val link1 = "《" + getString(R.string.string_protocol_vip_service) + "》"
                val str = context.getString(R.string.str_member_notice_bottom_forever, link1)
                val spannableString = SpannableString(str)
                val index = str.indexOf(link1, 0)
                spannableString.setSpan(
                    ProtocolLinkClickListener3(
                        this@PaymentResultDialog,
                        linkColor,
                        1
                    ), index, index + link1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.protocolText.highlightColor =
                    ContextCompat.getColor(context, R.color.transparent)
                binding.protocolText.text = spannableString
                binding.protocolText.movementMethod =
                    LinkMovementMethod.getInstance()
            }
        }

    }

    /**
     * Lets onCreate and the price callback call getString without a prefix; it resolves against
     * the dialog's context.
     */
    fun getString(@StringRes resId: Int): String = context.getString(resId)

}
