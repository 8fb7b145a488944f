// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the product page.
// It lists the page's products (from the pay server through PaySdk), lets one be chosen, asks for
// the renewal agreement on subscriptions and for sign-in when the SDK forces it, then pays with
// PaySdk.pay on the channel the page picks. The views are found by the ids the page layout
// carries (sub_recyclerView, sub_bt_pay, sub_back, sub_renewal_check_box).
package com.base.subscribe.base

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.SubInitManager
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.base.dialog.SubBaseRetainDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.PayFailInfo
import com.tools.pay.PaySdk
import com.tools.pay.PaySuccessInfo
import kotlinx.coroutines.launch

abstract class SubBaseMultiFragment : Fragment() {
    var closeDownTime = 0L
    protected var subAdapter: SubBaseProductAdapter? = null
    protected var mRecyclerView: RecyclerView? = null

    abstract fun onBindPage(): String
    abstract fun payChanelConfig(): PayChanelConfig
    abstract fun createSubAdapter(): SubBaseProductAdapter
    abstract fun createSubSuccessDialog(): SubBasePaySuccessDialog
    abstract fun createRenewalProtocolDialog(): SubBaseProtocolDialog
    open fun createExitRetainDialog(): SubBaseRetainDialog? = null
    open fun isUseLocalData(): Boolean = false
    open fun getPayChannel(): Int = payChanelConfig().supportPayChanelList.firstOrNull() ?: PaySdk.PAY_CHANNEL_ALI
    open fun onProductSelectChanged(product: ProductEntity, index: Int) {}
    open fun onFetchDataSuccess() {}
    open fun onFetchDataFailed() {}
    open fun onLogin() {}
    open fun onPayClickEvent(product: ProductEntity) {}
    open fun onPaySuccessEvent(product: ProductEntity, channelType: Int) {}
    open fun onPayFailedEvent(product: ProductEntity, channelType: Int, errorCode: Int, msg: String) {}
    open fun setDeleteLineText(sourceString: String): CharSequence = sourceString
    open fun onCountDownProductRemoved() {}

    open fun setRecyclerViewLayoutManager() {
        mRecyclerView?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    fun getCurSelectedProduct(): ProductEntity? = subAdapter?.getSelected()

    private fun <T : View> find(name: String): T? {
        val id = resources.getIdentifier(name, "id", requireContext().packageName)
        return if (id == 0) null else view?.findViewById(id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView = find("sub_recyclerView")
        subAdapter = createSubAdapter().also { adapter ->
            adapter.onSelect = { product, index -> onProductSelectChanged(product, index) }
            mRecyclerView?.adapter = adapter
        }
        setRecyclerViewLayoutManager()
        find<View>("sub_bt_pay")?.setOnClickListener { onPayClick() }
        find<View>("sub_back")?.setOnClickListener { activity?.finish() }
        loadProducts()
    }

    private fun loadProducts() {
        val page = onBindPage()
        viewLifecycleOwner.lifecycleScope.launch {
            val cached = if (isUseLocalData()) SkuDataHolder.getSkus(page) else null
            val skus = cached ?: runCatching { PaySdk.querySkus(page) }.getOrNull().orEmpty()
            val channels = payChanelConfig().supportPayChanelList
            val products = skus.filter { it.payChannel in channels }
                .groupBy { it.name to it.skuType }
                .map { (_, list) ->
                    ProductEntity(list.first()).apply { list.forEach { putPaySku(it.payChannel, it) } }
                }
            if (products.isEmpty()) {
                onFetchDataFailed()
                return@launch
            }
            SkuDataHolder.putSkus(page, skus)
            subAdapter?.setProducts(products)
            onFetchDataSuccess()
        }
    }

    private fun onPayClick() {
        val product = getCurSelectedProduct() ?: return
        val agreed = find<CompoundButton>("sub_renewal_check_box")?.isChecked ?: true
        if (product.isSubProduct() && !agreed) {
            createRenewalProtocolDialog().show(childFragmentManager, "renewal_protocol")
            return
        }
        onPayClickEvent(product)
        if (SubInitManager.isForceLoginPay && !PaySdk.isLogin()) {
            onLogin()
            return
        }
        continuePayAfterLogin()
    }

    /** The renewal agreement's confirm: ticks the agreement and pays as a tap on pay does. */
    fun agreeAndPay() {
        find<CompoundButton>("sub_renewal_check_box")?.isChecked = true
        onPayClick()
    }

    /**
     * Pays for the chosen product on the page's channel; the outcome comes back through
     * onPaySuccess / onPayFailed.
     */
    fun continuePayAfterLogin() {
        val product = getCurSelectedProduct() ?: return
        val channel = getPayChannel()
        val real = product.createRealPayProductEntity(channel)
        PaySdk.pay(activity, real.sku, null, null, { _: PaySuccessInfo ->
            onPaySuccessEvent(real, channel)
            onPaySuccess(real)
        }, { info: PayFailInfo ->
            onPayFailedEvent(real, channel, info.code, info.message)
            onPayFailed(info.code, info.message)
        })
    }

    open fun onPaySuccess(product: ProductEntity) {
        if (isAdded) createSubSuccessDialog().show(childFragmentManager, "pay_success")
    }

    open fun onPayFailed(code: Int, msg: String) {
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }
}
