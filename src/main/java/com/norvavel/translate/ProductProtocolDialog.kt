/*
 * Bottom-anchored agreement dialog whose text links open pages. onCreateDialog makes it
 * non-cancelable and sets its window to full width, bottom gravity, 0.6 dim and a slide animation.
 * onCreateView keeps the binding, and onViewCreated fills its text with a SpannableString; the
 * link ranges are found by searching the formatted resource text for the bracketed titles. A
 * subscription product gets two link spans and any other product gets one. With a null product the
 * text is left as inflated.
 */
package com.norvavel.translate

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.bean.ProductEntity
import com.raltevo.simple.module.setting.WebClientActivity

/**
 * 产品隐私政策弹窗，开约弹窗
 */
internal class ProductProtocolDialog(
    private val product: ProductEntity?
) : SubBaseProtocolDialog(), LinkTextHost {

    /**
     * Satisfies LinkTextHost by forwarding to the companion function with this dialog.
     */
    override fun openWebPage() = openWebPage(this)

    /**
     * Set in onCreateView; onViewCreated reads it with ?., so a missing binding skips the text
     * setup.
     */
    private var binding: DialogProtocolBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog != null) {
            // Together these stop both the back key and a tap outside from closing the dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            dialog.window?.setDimAmount(.6f)
            dialog.window?.setGravity(Gravity.BOTTOM)
            // The attributes are edited and then assigned back, because the window applies the
            // size and animation only when the attributes are set again.
            val params = dialog.window?.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params?.windowAnimations = R.style.AppBottomAnimation
            dialog.window?.attributes = params
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = DialogProtocolBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (product != null) {
            if (product.isSubProduct()) {
                val price = CryptoUtils.formatAmount(product.sku.subscribePrice.toString())
                val renewalPeriod = product.renewalPeriod
                // The bracketed title serves as both the format argument and the search key, so
                // indexOf finds the exact range, e.g. a title of 4 chars gives a 6-char span
                // starting at index1.
                val link1 = "《${getString(R.string.policy_title)}》"
                val link2 = "《${getString(R.string.terms_of_use)}》"
                val protocol = ResUtils.getString(R.string.subscribe_protocol_dialog, link1, link2)
                val spStr = SpannableString(protocol)
                val spLink1 = WebLinkSpan(this@ProductProtocolDialog)
                val spLink2 = ProtocolLinkSpan(this@ProductProtocolDialog)

                val index1 = protocol.indexOf(link1)
                val index2 = protocol.indexOf(link2)

                spStr.setSpan(spLink2, index2, index2 + link2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spStr.setSpan(spLink1, index1, index1 + link1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding?.textView?.apply {
                    // A transparent highlight hides the tap tint, and LinkMovementMethod is what
                    // routes taps on the text to its spans.
                    highlightColor = ContextCompat.getColor(context, R.color.transparent)
                    text = spStr
                    movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                val link1 = "《${getString(R.string.policy_title)}》"
                val protocol = ResUtils.getString(R.string.policy_dialog_tips2, link1)
                val spStr = SpannableString(protocol)
                val spLink = ColorTapListener(this@ProductProtocolDialog)

                val linkIndex = protocol.indexOf(link1)
                spStr.setSpan(spLink, linkIndex, linkIndex + link1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding?.textView?.apply {
                    // The single-link text is centered; the subscription text keeps the layout's
                    // gravity.
                    gravity = Gravity.CENTER
                    highlightColor = ContextCompat.getColor(context, R.color.transparent)
                    text = spStr
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun openWebPage(dialog: ProductProtocolDialog) {
            val bundle = Bundle()
            // Passed under the keys "url" and "title" for WebClientActivity to read.
            bundle.putString("url", dialog.resources.getString(R.string.product_policy_url))
            bundle.putString("title", dialog.getString(R.string.policy_title))
            val mActivity = dialog.activity
            // activity is null when the dialog is not attached, and then nothing is launched.
            if (mActivity != null) {
                WebClientActivity.Launcher.start(mActivity, bundle)
            }
        }
    }
}
