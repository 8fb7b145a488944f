/*
 * Base for subscription fragments that reports purchase events tagged with the source page.
 * onCreate records the source and a start time, which the fetch callbacks turn into a duration,
 * and starts watching the user flow. onPaySuccess sets pendingVipCheck and payTimeMillis. The next
 * user emission then reports whether the user is VIP and how long after payment it came. The pay
 * event hooks are final, so subclasses keep their reporting.
 */
package com.norvavel.translate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.base.subscribe.UserManager
import com.base.subscribe.base.SubBaseMultiFragment
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.manager.SkuDataHolder
import com.norvavel.translate.EventTracker.reportEvent
import com.norvavel.translate.EventTracker.trackSubProductsFetch

abstract class SubscribeBaseFragment : SubBaseMultiFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Replaced in onCreate by the source argument; the same default text is used when that
     * argument is absent.
     */
    var sourcePage: String = "功能页"

    /**
     * Set in onCreate; both fetch callbacks report now minus this value, so a start at 1000 and a
     * success at 1450 report 450.
     */
    var startTimeMillis = DEFAULT_VALUE.toLong()
    var payTimeMillis = DEFAULT_VALUE.toLong()
    /**
     * One-shot flag: only the first user emission after a successful payment is reported, and then
     * the flag is cleared.
     */
    var pendingVipCheck = false

    internal val loadingDialog by lazy {
        LoadingDialog(requireActivity(), false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sourcePage = arguments?.getString("source", "功能页") ?: "功能页"
        startTimeMillis = System.currentTimeMillis()

        this.lifecycleScope.launch {
            UserManager.observerUserFlow { user: UserInfo? ->
                if (pendingVipCheck) {
                    pendingVipCheck = false
                    // A null user counts as not VIP.
                    val canVip = user?.isVip ?: false
                    val cost = System.currentTimeMillis() - payTimeMillis
                    reportEvent(
                        "vip_state_after_pay_success",
                        mapOf("result" to canVip, "time" to cost)
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading dialog is skipped only when local data is in use and already held for this
        // page.
        if (!isUseLocalData() || !SkuDataHolder.isLocalMultiHadData(onBindPage())) {
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
        }
    }

    override fun onFetchDataSuccess() {
        val timeSpent = System.currentTimeMillis() - startTimeMillis
        trackSubProductsFetch(sourcePage, AppSession.getSessionId(), timeSpent)
    }

    override fun onFetchDataFailed() {
        val timeSpent = System.currentTimeMillis() - startTimeMillis
        trackSubProductsFetch(sourcePage, AppSession.getSessionId(), timeSpent)
    }

    final override fun onPayClickEvent(product: ProductEntity) {
        super.onPayClickEvent(product)
        reportEvent("sub_products_click_pay", mapOf("name" to product.sku.name, "source" to sourcePage))
    }

    final override fun onPaySuccessEvent(product: ProductEntity, channelType: Int) {
        super.onPaySuccessEvent(product, channelType)
        reportEvent(
            "sub_products_pay_success",
            mapOf(
                "name" to product.sku.name,
                "source" to sourcePage,
                "pay_channel" to channelType.toString()
            )
        )
    }

    final override fun onPayFailedEvent(
        product: ProductEntity,
        channelType: Int,
        errorCode: Int,
        msg: String
    ) {
        super.onPayFailedEvent(product, channelType, errorCode, msg)
        // The reason joins code and message, so 3 and cancel give 3-cancel.
        reportEvent(
            "sub_products_pay_failed",
            mapOf(
                "name" to product.sku.name,
                "source" to sourcePage,
                "reason" to "$errorCode-$msg",
                "pay_channel" to channelType.toString()
            )
        )
    }

    override fun onPaySuccess(product: ProductEntity) {
        // Set before super, so a user update that arrives during super's handling is reported too.
        pendingVipCheck = true
        payTimeMillis = System.currentTimeMillis()
        super.onPaySuccess(product)
    }

    final override fun onLogin() {
        LoginDialogs.show(requireActivity(), "订阅页", false) {
            // After the login dialog's callback, the VIP check coroutine runs in this fragment's
            // lifecycle scope and is cancelled with it.
            this.lifecycleScope.launch(block = VipLoginCheckCoroutine(this@SubscribeBaseFragment))
        }
    }
}
