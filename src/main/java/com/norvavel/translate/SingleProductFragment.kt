/*
 * Shows one subscription product. On view creation it reports a show event, starts a three-second
 * countdown, wires the click handlers and holds a non-cancelable loading dialog open until the vip
 * product query answers. The query stores its first product and pending-pay flag in fields that
 * pay and showProductDialog read later, so both have nothing to act on until a product has
 * arrived. The protocol links come from theme attributes read in onCreate, and the source comes
 * from the fragment arguments.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.ProductDownTimeManager
import com.base.subscribe.utils.MyCountDownTimer
import com.tools.pay.PaySdk

class SingleProductFragment : Fragment() {
    /**
     * Assigned only when arguments exist, so reading it on a fragment created without arguments
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mSource: String
    @JvmField
    var binding: SubscribeLottieBinding? = null

    /** Set when the 3-second countdown ends and the close arrow shows. */
    @JvmField
    var countdownFinished = false

    var countDownTimer: MyCountDownTimer? = null

    /**
     * Built on first access, which needs an attached context; not cancelable, so the user cannot
     * dismiss it while the query runs.
     */
    val loadingDialog by lazy {
        ProductLoadingDialog(requireContext()).apply {
            setCancelable(false)
        }
    }

    var vipRenewalProtocol = ""
    var vipServiceProtocol = ""
    /**
     * Second value of the vip query callback.
     */
    var hasPendingPay: Boolean = false
    var productDialog: ProtocolSubscribeDialog? = null
    var product: ProductEntity? = null

    companion object {
        const val initialFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mSource = it.getString("source") ?: ""
            logInfo("SingleProductFragment", "mSource = $mSource")
        }
        (context?.theme?.obtainStyledAttributes(
            SubInitManager.subConfig.themeRes, R.styleable.SubscribeTheme
        ))?.apply {
            // getString yields null when the theme does not define the attribute, so both links
            // fall back to an empty string.
            vipServiceProtocol = (getString(R.styleable.SubscribeTheme_vipServiceProtocol)
                ?: "")
            vipRenewalProtocol = getString(R.styleable.SubscribeTheme_vipRenewalProtocol) ?: ""
            // The TypedArray must be recycled once read.
            recycle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The non-null assertion on the next line holds because the binding was just assigned.
        binding = SubscribeLottieBinding.inflate(layoutInflater, null, false)
        return binding!!.root
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logDebug("XhReport", "event = pay_show")
        if (ConditionUtil.isMainProcess(ReportSdkState.app, ReportSdkState.getAppId())) {
            ReportSdkState.reportEvent("pay_show", null, false)
        }
        // 3000 ms in total with 1000 ms ticks gives three ticks before it finishes.
        countDownTimer = MyCountDownTimer(3000L, 1000L).apply {
            start(SplashCountdownCallback(this@SingleProductFragment))
        }
        binding?.arrowImage?.setOnClickListener(ClickDispatcher7(this@SingleProductFragment, 1))
        binding?.loadingAnimation?.setOnClickListener(ClickDispatcher2(this@SingleProductFragment, 1))
        // Connectivity is checked once, at view creation; the icon does not follow later network
        // changes.
        binding?.imageView?.isVisible = NetUtils.isNetworkConnected(requireContext())
        binding?.imageView?.setOnClickListener(SelectToggleListener())

        if (!loadingDialog.isShowing) loadingDialog.show()

        ConditionUtil.launchWithInit(lifecycleScope) {
            onInit {
                // A null or empty list leaves product as it was, but the loading dialog is
                // dismissed in every case.
                PaySdkManager.queryVips { products, isr ->
                    hasPendingPay = isr
                    products?.let {
                        if (it.isNotEmpty()) {
                            product = it[0]
                        }
                    }
                    dismissLoading()
                }
            }
        }
    }

    fun pay() {
        // Returns silently when no product has loaded or it has no pay sku for 1.
        val currentProduct = product ?: return
        val paySku = currentProduct.getPaySku(1) ?: return
        // Resolve the price for the sku; the values are only logged
        if ((currentProduct.external?.interval ?: 0) > -1) {
            // Holds whatever the callback has set when isTimeEnd reads it, and stays empty if the
            // callback has not run by then.
            var skuTag = ""
            val timeId = product?.getPaySku(1)
            PaySdkManager.getSkuTag(product?.getPaySku(1)) {
                skuTag = it
            }
            if (ProductDownTimeManager.isTimeEnd(skuTag, product!!.external!!.interval)) {
                var subscribePrice = ""
                PaySdkManager.getAutoSubPrice(timeId) {
                    subscribePrice = it
                }
                logInfo("SingleProductFragment", "subscribePrice = $subscribePrice")
            } else {
                var showPrice = ""
                PaySdkManager.getShowPrice(timeId) {
                    showPrice = it
                }
                logInfo("SingleProductFragment", "showPrice = $showPrice")
            }
        } else {
            var originalPrice = ""
            PaySdkManager.getOriginalPrice(product?.getPaySku(1)) {
                originalPrice = it
            }
            logInfo("SingleProductFragment", "originalPrice = $originalPrice")
        }
        PaySdk.pay(
            requireActivity(),
            paySku,
            paySuccess = SkuPurchaseClickHandler(this, paySku),
            payFail = PayResultToast(this@SingleProductFragment)
        )
    }

    fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /** The agreement dialog before paying, under the name the buy button's handler calls. */
    fun showProtocolDialog() = showProductDialog()

    /** Pays for the product, under the name the buy button's handler calls. */
    fun startPay() = pay()

    fun showProductDialog() {
        // Keeps a second agreement dialog from opening over one already showing.
        if (productDialog?.isShowing == true) return
        product?.let {
            context?.let { it1 ->
                productDialog = ProtocolSubscribeDialog(it1, it,
                    DeferredViewAction(this@SingleProductFragment, 0)
                )
            }
        }
        // With no product and no earlier dialog, productDialog is null and nothing is shown.
        productDialog?.show()
    }
}
