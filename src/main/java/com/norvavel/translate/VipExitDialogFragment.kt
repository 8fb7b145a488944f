/*
 * Shows a non-cancelable subscription offer dialog for one SkuDetail. newInstance sets the product
 * and a source tag, and onCreate reads the tag back from the arguments. onCreateDialog styles the
 * window and reports a show event, and onViewCreated fills prices, pay-channel rows, the button
 * text and click handlers from the product. Keys are consumed and cancel is off, so neither back
 * nor outside taps dismiss it. The countdown timer is cancelled when the fragment is destroyed.
 */
package com.norvavel.translate

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentDialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import com.raltevo.simple.bean.sub.SkuDetail
import java.math.BigDecimal
import java.math.RoundingMode

class VipExitDialogFragment : DialogFragment(), DialogInterface.OnKeyListener {
    /**
     * Set in onCreateView; reading it, or binding, before that throws because the property is
     * lateinit.
     */
    lateinit var viewBinding: HomeBinding

    /** The same views, under the name the dialog's handlers read them by. */
    val binding: HomeBinding
        get() = viewBinding
    /**
     * Cancelled in onDestroy so a running countdown stops with the fragment.
     */
    var countdownTimer: CountdownTimer? = null
    var callback: DialogCallback? = null
    /**
     * newInstance sets this as a plain field rather than an argument, so a fragment rebuilt by the
     * system has null here and onViewCreated binds nothing.
     */
    var skuDetail: SkuDetail? = null
    /**
     * Empty until onCreate copies the "fromSource" argument; it is sent with the show event.
     */
    var source: String = ""

    interface DialogCallback {
        fun onDismiss()
        fun onPaySelected(fragment: VipExitDialogFragment, type: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or bundle gives an empty string.
        source = arguments?.getString("fromSource", "") ?: ""
        // Turns off back-press and outside-touch dismissal at the DialogFragment level.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ComponentDialog(requireContext(), R.style.dialog_corners_translucent_white_bg).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            window?.let {
                // Dims whatever lies behind the dialog at 0.8 of full dimming.
                it.setDimAmount(0.8f)
                val controller = WindowCompat.getInsetsController(it, it.decorView)
                controller.show(WindowInsetsCompat.Type.statusBars())
                controller.show(WindowInsetsCompat.Type.navigationBars())
                controller.isAppearanceLightStatusBars = true

                // Lets the layout extend under the status bar, which is made transparent next.
                it.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                it.statusBarColor = Color.TRANSPARENT
                it.navigationBarColor = Color.BLACK
            }
            setOnKeyListener(this@VipExitDialogFragment)
            // Logs the show event with page and source each time a dialog is created.
            AnalyticsTracker2.reportEventWithBundle(
                    AppContextHolder3.appContext,
                    "pay_show_umeng",
                    Bundle().apply {
                        putString("page", "vip_exit_dialog")
                        putString("source", source)
                    }
            )
            // The second report goes out only from the main process.
            if (AppUtils.isMainProcess(ReportSdkState.app, ReportSdkState.getAppId())) {
                ReportSdkState.reportEvent("pay_show", null, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = HomeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skuDetail?.run {
            viewBinding.exitDialogTimerArea.visibility = if (isShowCountdown) View.VISIBLE else View.GONE

            // Fills the four detail texts from TrialTimeUtils' default codes; bindDetailTexts
            // ignores lists shorter than four.
            bindDetailTexts(TrialTimeUtils.defaultCodes)

            // Channel code 1 shows the ZiFuBao row and 0 the WeChat row; both, one or neither row
            // can end up visible.
            val showZiFuBao = supportPayChannel().contains(1)
            val showWeChat = supportPayChannel().contains(0)

            // Prices are in hundredths and are cut, not rounded, to two places: price 2990 shows
            // 29.90, and with showPrice 990 the second label shows (2990 - 990) / 100 = 20.00.
            val price = BigDecimal(sku.price).divide(BigDecimal(100), 2, RoundingMode.DOWN)
            val originalPrice = BigDecimal(sku.price - sku.showPrice).divide(BigDecimal(100), 2, RoundingMode.DOWN)
            viewBinding.badgeView.text = price.toPlainString()
            viewBinding.subtitleView.text = originalPrice.toPlainString()
            viewBinding.curPriceUnit.run {
                // The per-period suffix shows only for auto-renewing items, though its text is
                // always set.
                visibility = if (isAutoRenewalItem) View.VISIBLE else View.GONE
                text = "/$renewalPeriod"
            }

            val showPriceAction = ShowPriceTextAction(this@VipExitDialogFragment)
            sku?.let {
                showPriceAction.invoke(CryptoUtils.formatAmount("${it.showPrice}"))
            }
            val buttonTextHolder = LottieTextHolder(viewBinding.exitDialogBtSub).apply {
                // The button text comes from the product's external data, with a fixed label when
                // there is none.
                setDynamicText(external?.btnText ?: "立即订阅")
            }
            viewBinding.exitDialogBtSub.setTextDelegate(buttonTextHolder)

            val priceFormatter = SkuPriceFormatter(sku, "page2", CountdownStarter(this, this@VipExitDialogFragment))
            // The formatter runs only for a positive price and gets the amount with a yuan sign in
            // front.
            if (sku != null && sku.price > 0L) {
                priceFormatter.invoke("¥${CryptoUtils.formatAmount("${sku.price}")}")
            }

            viewBinding.exitDialogLlPayWx.visibility = if (showWeChat) View.VISIBLE else View.GONE
            viewBinding.exitDialogLlPayZfb.visibility = if (showZiFuBao) View.VISIBLE else View.GONE
            // A preset WeChat choice wins over ZiFuBao when both flags are set.
            if (isWxPay) {
                viewBinding.vipExitDialogIvWeChat.isSelected = true
                viewBinding.vipExitDialogIvZhiFuBao.isSelected = false
            } else if (isZhiFuBaoPay) {
                viewBinding.vipExitDialogIvWeChat.isSelected = false
                viewBinding.vipExitDialogIvZhiFuBao.isSelected = true
            }
            // With no preset choice, the first visible row is selected, WeChat before ZiFuBao;
            // when neither row is visible, nothing is selected.
            if (!viewBinding.vipExitDialogIvWeChat.isSelected && !viewBinding.vipExitDialogIvZhiFuBao.isSelected) {
                if (viewBinding.exitDialogLlPayWx.visibility == View.VISIBLE) {
                    viewBinding.vipExitDialogIvWeChat.isSelected = true
                } else if (viewBinding.exitDialogLlPayZfb.visibility == View.VISIBLE) {
                    viewBinding.vipExitDialogIvZhiFuBao.isSelected = true
                }
            }
            // Handlers are attached with throttling, and each one receives this fragment.
            viewBinding.vipExitDialogIvWeChat.setThrottledClickListener(SelectTabClickHandler(this@VipExitDialogFragment))
            viewBinding.vipExitDialogIvZhiFuBao.setThrottledClickListener(TabSelectionListener(this@VipExitDialogFragment))
            viewBinding.exitDialogBtSub.setThrottledClickListener(PayChannelSelectClickListener(this, this@VipExitDialogFragment))
            viewBinding.vipExitIvClose.setThrottledClickListener(CloseClickLambda(this@VipExitDialogFragment))
        }
    }


    /**
     * Writes the first four values into the status, action, footer and count views in that order;
     * any further values are ignored.
     */
    fun bindDetailTexts(values: ArrayList<String>) {
        // Returns quietly before the view exists, so it can be called early without touching the
        // unset binding.
        if (view == null) {
            return
        }
        if (values.size < 4) {
            return
        }
        viewBinding.apply {
            statusView.text = values[0]
            actionView.text = values[1]
            footerView.text = values[2]
            countView.text = values[3]
        }
    }

    fun isShowing(): Boolean {
        // False when the dialog has not been created yet.
        return dialog?.isShowing ?: false
    }

    /**
     * Returning true consumes every key, back included, so no key reaches the dialog's default
     * handling.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /** The dialog for one product; source goes in as the "fromSource" argument onCreate reads. */
        fun newInstance(skuDetail: SkuDetail, source: String) = VipExitDialogFragment().apply {
            this.skuDetail = skuDetail
            arguments = Bundle().apply { putString("fromSource", source) }
        }
    }
}
