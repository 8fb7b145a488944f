/*
 * Runs a subscription purchase page on top of SubscribeBaseFragment by overriding its hooks. When
 * data arrives or the selected product changes, it rebuilds three product-dependent areas in a
 * fixed order: the agreement text with its link spans, the countdown block, and the pay-channel
 * radios. After data loads it also posts a ConstraintLayoutRunnable to the scroll view and pads
 * the content box by the measured header height. The binding is created in onCreateView and read
 * through safe calls, so each UI step does nothing while no view exists. Countdown digits arrive
 * through PayTimerCallback and the CountDownCallback inner class, which write hours, minutes and
 * seconds into the binding.
 */
package com.norvavel.translate

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.subscribe.PaySdkManager
import com.base.subscribe.base.SubBasePaySuccessDialog
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.base.dialog.SubBaseRetainDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.utils.CountDownTimeUtils
import com.base.subscribe.utils.MyCountDownTimer
import com.base.subscribe.utils.SubSpannableUtil
import com.tools.pay.R
import java.math.BigDecimal
import java.util.Objects

class PlanTwoSubFragment : SubscribeBaseFragment() {
    companion object {
        const val defaultMode =
            0
    }

    var countDownTimer: MyCountDownTimer? = null
    /**
     * Assigned in onCreateView; every other member reads it with safe calls because it can be null
     * before the view is created.
     */
    var binding: PlanTwoBinding? = null

    /**
     * Reads the product through getCurSelectedProduct rather than the passed argument, and
     * refreshes the same areas in the same order as onFetchDataSuccess.
     */
    override fun onProductSelectChanged(product: ProductEntity, position: Int) {
        setupAgreementText()
        getCurSelectedProduct()?.let {
            refreshCountDownVisibility(it)
        }
        updatePayChannelViews()
    }

    override fun onFetchDataSuccess() {
        super.onFetchDataSuccess()
        loadingDialog.dismiss()
        // Clones the content box's current constraints and hands them to the runnable through
        // post, so it runs later from the view's message queue rather than inside this callback.
        binding?.let { vb ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(vb.contentBox)
            vb.scrollView.post(
                ConstraintLayoutRunnable(
                    vb, constraintSet, 1,
                    this
                )
            )
        }
        setupAgreementText()

        // 按头部View的高度设置内容区的底部内边距
        binding?.headerView?.apply {
            // The width is fixed at the screen width; a height spec of 0 equals UNSPECIFIED mode
            // with size 0, so the header measures to its natural height.
            measure(
                View.MeasureSpec.makeMeasureSpec(
                    DisplayUtils.getScreenWidth(
                        requireContext()
                    ), View.MeasureSpec.EXACTLY
                ),
                0
            )
            val headerHeight = measuredHeight
            binding?.contentBox?.let {
                // Example: a 120 px header with dpToPx(4) giving 12 px yields a bottom padding of
                // 132 px; the other three paddings are kept.
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop,
                    it.paddingRight,
                    headerHeight + DimensionUtils.dpToPx(4)
                )
            }
        }
        getCurSelectedProduct()?.let {
            refreshCountDownVisibility(it)
        }
        updatePayChannelViews()

    }

    /**
     * On failure only the loading dialog is closed, and the agreement, countdown and pay views are
     * left as they were.
     */
    override fun onFetchDataFailed() {
        super.onFetchDataFailed()
        loadingDialog.dismiss()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the inherited closeDownTime before any view exists.
        closeDownTime = 0L
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root for the framework to attach;
        // the !! below is safe, since binding was just assigned.
        binding = PlanTwoBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    /**
     * The same "page1" tag is passed to isDownTimeFinished and getTimerTag, so these literals must
     * change together.
     */
    override fun onBindPage(): String {
        return "page1"
    }


    fun setupAgreementText() {
        // Returns early, keeping the previous text, when there is no view or no selected product.
        val textView = binding?.agreementText ?: return
        var product = getCurSelectedProduct() ?: return

        // Both titles are wrapped in 《》 so that indexOf finds exactly the substituted run; each
        // format string must contain its pieces verbatim, because indexOf returns -1 otherwise and
        // setSpan then throws IndexOutOfBoundsException.
        val privacyPolicy = "《${getString(R.string.hello_vip_multiple_vip_service_agreement)}》"
        val userAgreement = "《${getString(R.string.hello_vip_multiple_auto_agreement)}》"

        if (product.isSubProduct()) {
            // The price is divided by 100 with BigDecimal to avoid float rounding; for example,
            // 1990 becomes "19.9" through toPlainString.
            val renewalPrice = getString(
                R.string.pay_string_renewal_hint,
                BigDecimal.valueOf(
                    product.sku.subscribePrice
                ).divide(BigDecimal(100)).toPlainString(),
                product.renewalPeriod
            )
            val rawText = getString(
                R.string.hello_vip_multiple_bottom_info,
                userAgreement, privacyPolicy, renewalPrice
            )
            val spannableString = SpannableString(rawText)

            val privacyStart = rawText.indexOf(privacyPolicy)
            val userStart = rawText.indexOf(userAgreement)
            val renewalStart = rawText.indexOf(renewalPrice)

            spannableString.setSpan(
                PrivacyLinkSpan(),
                privacyStart,
                privacyStart + privacyPolicy.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                AgreementLinkSpan(),
                userStart,
                userStart + userAgreement.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colours only the renewal-price run, which is neither a link nor clickable.
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        textView.context,
                        2131034337
                    )
                ),
                renewalStart,
                renewalStart + renewalPrice.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Null when the fragment has no context, in which case neither the icon nor the help
            // tap is added.
            val iconSpan = context?.let {
                IconImageSpan(
                    it.resources.getDrawable(
                        R.drawable.ic_pay_help
                    )
                )
            }
            if (iconSpan != null) {
                // The icon replaces the last character of the text, and PayHelpSpan covers that
                // same character, so tapping the icon opens the auto-renewal info dialog.
                spannableString.setSpan(
                    iconSpan,
                    rawText.length - 1,
                    rawText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    PayHelpSpan(),
                    spannableString.length - 1,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            // A transparent highlight stops the tapped link from being shaded.
            textView.highlightColor =
                ContextCompat.getColor(textView.context, R.color.transparent);
            textView.text = spannableString
            textView.highlightColor =
                ContextCompat.getColor(textView.context, R.color.transparent);
            // Without LinkMovementMethod, taps would not reach the ClickableSpan onClick handlers.
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Non-subscription products get a single agreement link and no price or help icon.
            val rawText: String = getString(
                R.string.pay_str_bottom_protocol_once,
                privacyPolicy
            )

            val spannableString = SpannableString(rawText)
            var matcher = privacyPolicy
            val privacyStart = rawText.indexOf(matcher)
            spannableString.setSpan(
                UserLinkSpan(), privacyStart,
                privacyStart + matcher.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString;

            textView.highlightColor =
                ContextCompat.getColor(textView.context, R.color.transparent);
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun setRecyclerViewLayoutManager() {
        // The layout manager is set only while a context exists.
        context?.let {
            mRecyclerView?.layoutManager = LinearLayoutManager(it)
        }
    }

    override fun setDeleteLineText(sourceString: String): CharSequence {
        return SubSpannableUtil.addDeleteLine(sourceString, "&")
    }

    override fun createSubAdapter(): SubBaseProductAdapter {
        return ProductPageAdapter()
    }

    override fun createRenewalProtocolDialog(): SubBaseProtocolDialog {
        // The dialog receives the product selected at creation time, which may be null.
        return ProductProtocolDialog(getCurSelectedProduct())
    }

    override fun createSubSuccessDialog(): SubBasePaySuccessDialog {
        return PaySuccessDialog();
    }


    override fun onPaySuccess(product: ProductEntity) {
        super.onPaySuccess(product)
    }

    override fun onPayFailed(code: Int, msg: String) {
        super.onPayFailed(code, msg)
    }

    /**
     * One callback instance per fragment, whose inner-class methods write into this fragment's
     * binding.
     */
    val countDownCallback = CountDownCallback()


    inner class CountDownCallback : MyCountDownTimer.DefaultTimerCallBack() {
        override fun onStart(millisUntilFinished: Long) {
            super.onStart(millisUntilFinished)
            // Indexes 0, 1 and 2 go to the hour, minute and second fields; onTick below repeats
            // this so that each tick redraws all three.
            val countDown = CountDownTimeUtils.getCountDownTime(millisUntilFinished)
            binding?.hourText?.text = countDown[0]
            binding?.minuteText?.text = countDown[1]
            binding?.secondText?.text = countDown[2]
        }

        override fun onTick(millisUntilFinished: Long) {
            val countDown = CountDownTimeUtils.getCountDownTime(millisUntilFinished)
            binding?.hourText?.text = countDown[0]
            binding?.minuteText?.text = countDown[1]
            binding?.secondText?.text = countDown[2]
        }

        // Nothing happens on finish, so the last digits written stay on screen.
        override fun onFinish() {

        }
    }


    /**
     * Posts the same constraint runnable as after loading, once the countdown product is gone.
     */
    override fun onCountDownProductRemoved() {
        super.onCountDownProductRemoved()
        binding?.let { vb ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(vb.contentBox)
            vb.scrollView.post(
                ConstraintLayoutRunnable(
                    vb, constraintSet, 1,
                    this
                )
            )
        }
    }
    /**
     * 根据商品倒计时状态显示或隐藏倒计时区域，未结束时注册倒计时回调
     */
    fun refreshCountDownVisibility(product: ProductEntity) {
        // The countdown block is hidden when finished; otherwise it is shown and a
        // PayTimerCallback for this product is handed to PaySdkManager on each refresh.
        val timerFinished = product.isDownTimeFinished("page1");
        if (timerFinished) {
            binding?.countDownLayout?.visibility = View.GONE
        } else {
            binding?.countDownLayout?.visibility = View.VISIBLE
            PaySdkManager.getTimerTag(
                product.sku,
                "page1", PayTimerCallback(this, product)

            )
        }
    }

    override fun isUseLocalData(): Boolean {
        // 返回true可以使用本地数据
        return true
    }

    /**
     * Returns null, so this page supplies no exit-retain dialog.
     */
    override fun createExitRetainDialog(): SubBaseRetainDialog? {
        return null
    }

    override fun getPayChannel(): Int {
        // Channel 0 is returned only when the wx radio is checked; an unchecked radio or a missing
        // binding gives 1.
        return if (binding?.wxPayRadio?.isChecked == true) 0 else 1
    }

    override fun payChanelConfig(): PayChanelConfig {
        val payChannels = listOf(
            1,
            0
        )
        Objects.toString(payChannels)
        return PayChanelConfig(payChannels)
    }

    /**
     * Returns early without a selected product; otherwise it shows the group and sets each radio's
     * visibility and checked state from the product's supported channels.
     */
    fun updatePayChannelViews() {
        val product: ProductEntity = getCurSelectedProduct() ?: return
        binding?.payWayGroup?.isVisible = true
        // Resetting first hides the wx radio, both spaces and the divider, and the lines below
        // recompute them for this product.
        resetPayWayUiVisibility()
        val hasWxPay = product.supportPayChannel().contains(0)
        val hasAliPay = product.supportPayChannel().contains(1)

        // 设置支付渠道选项的显示状态
        binding?.aliPayRadio?.isVisible = hasAliPay
        binding?.wxPayRadio?.isVisible = hasWxPay

        // Example: channels [0, 1] show the divider and both spaces, while [1] alone hides all
        // three.
        val hasDivider = hasWxPay && hasAliPay

        // 显示或隐藏分隔线
        binding?.payLineView?.isVisible = hasDivider

        // 设置间隔空间的显示状态
        binding?.wxSpaceView?.isVisible = hasDivider
        binding?.aliSpaceView?.isVisible = hasDivider

        // 设置默认选中状态
        binding?.aliPayRadio?.isChecked = product.isDefaultSelectedZhiFuBaoPay()
        binding?.wxPayRadio?.isChecked = product.isDefaultSelectedWxPay()

        // 如果都没有选中，则优先选中微信支付，其次支付宝支付
        if (binding?.aliPayRadio?.isChecked == false && binding?.wxPayRadio?.isChecked == false) {
            // 默认选中微信支付
            if (hasWxPay) {
                binding?.wxPayRadio?.isChecked = true
            } else if (hasAliPay) {
                // 默认选中支付宝支付
                binding?.aliPayRadio?.isChecked = true
            }
        }
    }
    /**
     * Hides the wx radio, both spacing views and the divider; updatePayChannelViews then sets
     * their final state.
     */
    private fun resetPayWayUiVisibility() {
        binding?.wxSpaceView?.visibility = View.GONE
        binding?.aliSpaceView?.visibility = View.GONE
        binding?.wxPayRadio?.visibility = View.GONE
        binding?.payLineView?.visibility = View.GONE
    }
}
