/*
 * Subscription purchase page that shows products, pay-channel options and a footer of tappable
 * agreement links. Base-class callbacks drive it: a successful fetch or a product selection change
 * toggles contentContainer and calls updatePayViews, which reads the selected product to choose
 * which pay options show and which is checked. The base class reads getPayChannel for the checked
 * option and uses the factory overrides for its adapter and dialogs. The title pulses from
 * onViewCreated until onDestroyView cancels the animation.
 */
package com.norvavel.translate

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.base.subscribe.base.SubBasePaySuccessDialog
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.base.dialog.SubBaseRetainDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.utils.SubSpannableUtil

class SubMultiProductsFragment : SubscribeBaseFragment() {

    /**
     * Created in onViewCreated; onDestroyView cancels it and clears the reference.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Set in onCreateView; every use is a safe call, so view updates do nothing while it is null.
     */
    private var binding: SettingsDialogBinding? = null

    override fun onBindPage(): String = "page1"
    override fun onFetchDataSuccess() {
        super.onFetchDataSuccess()
        loadingDialog.dismiss()
        // Visible only when the selected product's sku pay channel is 5 and it is a subscription;
        // a null product hides it. onProductSelectChanged applies the same rule.
        binding?.contentContainer?.visibility = if (getCurSelectedProduct()?.sku?.payChannel == 5 && getCurSelectedProduct()?.isSubProduct() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        updatePayViews()
    }

    override fun onFetchDataFailed() {
        super.onFetchDataFailed()
        // Only dismisses the loading dialog; the pay views keep whatever state they had.
        loadingDialog.dismiss()
    }

    override fun isUseLocalData(): Boolean = true

    /**
     * Channels 1 and 0 are the two values updatePayViews looks for in supportPayChannel and the
     * two getPayChannel returns.
     */
    override fun payChanelConfig(): PayChanelConfig = PayChanelConfig(
        listOf(
            1,
            0
        )
    )

    override fun createSubAdapter(): SubBaseProductAdapter = SubPageProductAdapter()

    override fun createSubSuccessDialog(): SubBasePaySuccessDialog {
       return  PaySuccessDialog()
    }

    /**
     * Null means no retain dialog is offered when leaving the page.
     */
    override fun createExitRetainDialog(): SubBaseRetainDialog? {
        return null
    }

    /**
     * Each block re-reads the selected product; with none selected, only optionGroup is changed.
     */
    fun updatePayViews() {
        getCurSelectedProduct()?.let {
            binding?.subtitleView?.visibility = if (it.isSubProduct()) View.VISIBLE else View.GONE
        }
        binding?.optionGroup?.visibility = View.VISIBLE
        getCurSelectedProduct()?.let {
            // Hidden first, then re-shown below only for channels the product supports.
            binding?.secondOption?.visibility = View.GONE
            binding?.divider?.visibility = View.GONE
            val hasSupportWxPay = it.supportPayChannel().contains(0)
            val hasSupportZHiFuBao = it.supportPayChannel().contains(1)
            binding?.firstOption?.visibility = if (hasSupportZHiFuBao) View.VISIBLE else View.GONE
            binding?.secondOption?.visibility = if (hasSupportWxPay) View.VISIBLE else View.GONE
            binding?.divider?.visibility = if (hasSupportZHiFuBao && hasSupportWxPay) View.VISIBLE else View.GONE
            binding?.firstOption?.isChecked = it.isDefaultSelectedZhiFuBaoPay()
            binding?.secondOption?.isChecked = it.isDefaultSelectedWxPay()
            // When the product marks neither option as default, the second (channel 0) wins over
            // the first; e.g. supported channels [1, 0] with no default check the second option.
            // If neither channel is supported, nothing is checked and getPayChannel reports 1.
            if (binding?.firstOption?.isChecked == false && binding?.secondOption?.isChecked == false){
                if (hasSupportWxPay){
                    binding?.secondOption?.isChecked = true
                }else if (hasSupportZHiFuBao){
                    binding?.firstOption?.isChecked = true
                }
            }
        }

        getCurSelectedProduct()?.let {
            binding?.checkBox?.visibility = if (it.isSubProduct()) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            if (it.isSubProduct()) {
                val protocol = "《" + getString(R.string.ts_subscription_warm_info) + "》"
                val autoRenewProtocol =
                    "《" + getString(R.string.ts_agreement_subscribe_protocol) + "》"
                val infoText = getString(R.string.ts_auto_renew_tip_info, protocol, autoRenewProtocol)
                val infoSpannable = SpannableString(infoText)
                // protocolIndex locates autoRenewProtocol and autoRenewIndex locates protocol;
                // each span below pairs an index with the length of the string it was found from.
                val protocolIndex = infoText.indexOf(autoRenewProtocol)
                val autoRenewIndex = infoText.indexOf(protocol)
                val googleClickListener = PrivacyProtocolLinkSpan()
                val clickListener = PremiumAgreementLinkSpan()
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_dark_111111))
                context?.let {
                    infoSpannable.setSpan(clickListener, protocolIndex, protocolIndex + autoRenewProtocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    infoSpannable.setSpan(googleClickListener, autoRenewIndex, autoRenewIndex + protocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Both spans cover only the final character; infoSpannable has the same length
                    // as infoText.
                    infoSpannable.setSpan(ContextLinkSpan(it), infoText.length - 1, infoText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    infoSpannable.setSpan(DialogClickableSpan(), infoSpannable.length - 1, infoSpannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    binding?.footerView?.highlightColor = ContextCompat.getColor(it, R.color.color_transparent)
                    binding?.footerView?.text = infoSpannable
                    // LinkMovementMethod lets the clickable spans receive taps, and the
                    // transparent highlight color hides the press highlight.
                    binding?.footerView?.movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                // Non-subscription products get one linked agreement instead of the two-link
                // auto-renew notice.
                val nonSubProduct = "《" + getString(R.string.ts_nonusb_agreement_url) + "》"
                createNonSubProtocol(nonSubProduct)
            }
        }
    }

    private fun createNonSubProtocol(protocol: String) {
        val protocolText = getString(R.string.ts_must_info2, protocol)
        val protocolTextSS = SpannableString(protocolText)
        val protocolTextIndex = protocolText.indexOf(protocol)
        protocolTextSS.setSpan(OpenWebPageClickListener(), protocolTextIndex, protocolTextIndex + protocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        context?.let {
            binding?.footerView?.highlightColor = ContextCompat.getColor(it, R.color.color_transparent)
            binding?.footerView?.text = protocolTextSS
            binding?.footerView?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onProductSelectChanged(product: ProductEntity, position: Int) {
        binding?.contentContainer?.visibility = if (product.sku.payChannel == 5 && product.isSubProduct()) View.VISIBLE else View.GONE
        updatePayViews()
    }

    override fun setDeleteLineText(sourceString: String): CharSequence {
        return SubSpannableUtil.addDeleteLine(sourceString, "&")
    }

    override fun createRenewalProtocolDialog(): SubBaseProtocolDialog {
        // Built from the product selected at call time, which may be null.
        return ProductProtocolDialog(getCurSelectedProduct())
    }

    override fun getPayChannel(): Int {
        // A checked second option maps to channel 0; every other state, including a null binding,
        // maps to 1.
        return if (binding?.secondOption?.isChecked == true) {
            0
        } else {
            1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate, so this value is in place once the base class's onCreate
        // has run.
        closeDownTime = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = SettingsDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titleView?.let {
            // Each animator scales 1 → 1.05 → 1 and repeats forever in reverse; the set's 1000 ms
            // duration applies to each child, so the pulse runs until cancelled.
            val scaleX = ObjectAnimator.ofFloat(it, "scaleX", 1f, 1.05f, 1f)
            val scaleY = ObjectAnimator.ofFloat(it, "scaleY", 1f, 1.05f, 1f)
            animatorSet = AnimatorSet()
            scaleX.repeatCount = ObjectAnimator.INFINITE
            scaleY.repeatCount = ObjectAnimator.INFINITE
            scaleX.repeatMode = ObjectAnimator.REVERSE
            scaleY.repeatMode = ObjectAnimator.REVERSE
            animatorSet?.playTogether(scaleX, scaleY)
            animatorSet?.duration = 1000
            animatorSet?.start()
        }
    }

    override fun onDestroyView() {
        // Cancelling stops the infinite pulse before the title view is destroyed.
        animatorSet?.cancel()
        animatorSet = null
        super.onDestroyView()
    }

}
