/*
 * Shows a page of purchasable products, lets the user pick one, and drives the purchase through an
 * agreement check, a login check and PaySdk. initViews wires the views and calls loadData, which
 * starts two lifecycle-bound coroutines (the product list and a package config) and one app-wide
 * "page2" query. The product-list callback calls back into the public steps near the bottom:
 * dismiss the loader, choose a layout manager, store the selection and bind its price, renewal
 * text and agreement text. handlePayClick stores the purchase context (pageType, source,
 * productId, priceText, isMemberNoticeSelected) in fields before it hands off to the login or pay
 * lambdas. The EventBus registration in initViews is paired with the unregister in onDestroy, and
 * events 5 and 6 arrive through onLoginIsVip.
 */
package com.raltevo.simple.module.newmultiple

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.norvavel.translate.AnalyticsHelper
import com.norvavel.translate.AppContextHolder3
import com.norvavel.translate.AppUtils
import com.norvavel.translate.BackPressCallback
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.CallbackHolder
import com.norvavel.translate.CoroutineDefaults
import com.norvavel.translate.CoroutineHelper
import com.norvavel.translate.CoroutineStartConfig
import com.norvavel.translate.CountdownTickCallback
import com.norvavel.translate.CountdownTimer
import com.norvavel.translate.CryptoUtils
import kotlinx.coroutines.Dispatchers
import com.norvavel.translate.EmptyUnitLambda
import com.norvavel.translate.EventBus2
import com.norvavel.translate.ExitDetainmentCheck
import com.norvavel.translate.FragmentTranslateBinding
import com.norvavel.translate.IconClickListener
import com.norvavel.translate.InsetsHeightListener
import kotlinx.coroutines.Job
import com.norvavel.translate.ListCacheUpdater
import com.norvavel.translate.ListItemBinding
import com.norvavel.translate.LoadingDialog
import com.norvavel.translate.LoginAction
import com.norvavel.translate.LoginDialogs
import com.norvavel.translate.LoginHelper
import com.norvavel.translate.LottieFontDelegate
import com.norvavel.translate.LottieTextHolder
import com.norvavel.translate.MiscUtils
import com.norvavel.translate.MultipleProductCallback
import com.norvavel.translate.MultipleProductConfigCallback
import com.norvavel.translate.MultipleProductErrorHandler
import com.norvavel.translate.MultipleProductInitAction
import com.norvavel.translate.MultipleProductPayClickListener
import com.norvavel.translate.MultipleProductPurchaseClick
import com.norvavel.translate.NetworkUtils
import com.norvavel.translate.NewMultipleProductInvoker
import com.norvavel.translate.NotifyAdapterRunnable
import com.norvavel.translate.PayFailureReporter
import com.norvavel.translate.PkgConfigQuery
import com.norvavel.translate.PrivacyLinkSpan
import com.norvavel.translate.ProductClickListener
import com.norvavel.translate.ProductListCallback
import com.norvavel.translate.ProductSkuLambda
import com.norvavel.translate.MultiProductPaySuccessHandler
import com.norvavel.translate.ResultDispatcher
import com.norvavel.translate.SimpleDialog
import com.norvavel.translate.SkuDetailHelper
import com.norvavel.translate.SkuItemClickListener
import com.norvavel.translate.SkuPriceFormatter
import com.norvavel.translate.SkuPriceTextFormatter
import com.norvavel.translate.SkuQueryCoroutine
import com.norvavel.translate.WindowUtils
import com.norvavel.translate.Subscribe
import com.norvavel.translate.UserAgreementSpan
import com.norvavel.translate.VipAgreementDialog
import com.norvavel.translate.XhStats
import com.norvavel.translate.holderBlock
import com.norvavel.translate.holderCallback
import com.norvavel.translate.setThrottledClickListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import com.raltevo.simple.R
import com.raltevo.simple.bean.sub.SkuDetail
import com.raltevo.simple.event.MsgEvent
import com.raltevo.simple.module.setting.WebClientActivity

import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.ThreadMode

class NewMultipleProductActivity : BaseBindingActivity<FragmentTranslateBinding>(R.layout.activity_multiple_product_new_one) {
    /**
     * Shown by loadData only when it is not already showing, and dismissed by dismissLoading under
     * the same isShowing guard, so repeated loads never stack dialogs.
     */
    internal val loadingDialog: LoadingDialog by lazy { LoadingDialog(this@NewMultipleProductActivity, false)
    }
    /**
     * Page-level timer created in initViews with a CountdownTickCallback bound to this activity;
     * onDestroy cancels it.
     */
    var countdownTimer: CountdownTimer? = null
    /**
     * Holds the "page2" query, which runs in CoroutineDefaults.scope rather than lifecycleScope,
     * so onDestroy must cancel it by hand or it would outlive the page.
     */
    var pageJob: Job? = null
    /**
     * Written by applySelectedProduct and by loadSubPageDetail; the latter can store null just
     * before it finishes the page.
     */
    var selectedDetail: SkuDetail? = null
    /**
     * Run only when a MsgEvent with code 5 arrives; while null, that event does nothing.
     */
    var onLoginSuccess: Runnable? = null
    var isFlagSet: Boolean = false
    /**
     * Recomputed on every handlePayClick from the clicked detail; false when the detail is null.
     */
    var isAutoRenewal: Boolean = false
    /**
     * True when the click came from the popup or the item is not auto-renewing; otherwise it
     * copies the selected state of iconImage.
     */
    var isMemberNoticeSelected: Boolean = false
    /**
     * Starts as the "fromSource" intent extra, or "" when absent; handlePayClick replaces it with
     * "multiple_product_page" only for popup clicks.
     */
    var source: String = ""

    /**
     * Built with a RefreshAction for this activity; showNetError opens it through showPayDialog,
     * which skips the call if it is already showing.
     */
    val payDialog: SimpleDialog by lazy {
        SimpleDialog(this@NewMultipleProductActivity, RefreshAction(this@NewMultipleProductActivity))
    }
    /**
     * productId, priceText and pageType are filled by handlePayClick before the analytics report
     * and the login or pay step read them.
     */
    var productId: String = ""
    var priceText: String = ""
    var pageType: String = ""

    val skuAdapter = SkuAdapter()

    /**
     * Order matters here: source is read from the intent before analyticsReportShow, because the
     * show event reports it, and the adapter is attached before loadData so the list callbacks
     * have a target.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        WindowUtils.configure(this@NewMultipleProductActivity.window, false)
        // Register
        EventBus2.getDefault().register(this@NewMultipleProductActivity)
        onBackPressedDispatcher.addCallback(this@NewMultipleProductActivity, BackPressCallback(this@NewMultipleProductActivity))
        // The tick callback holds this activity, which is one reason onDestroy cancels the timer.
        countdownTimer = CountdownTimer(0L, 1000L).also { it.setTickCallback(CountdownTickCallback(this@NewMultipleProductActivity)) }
        binding?.footerDivider?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, InsetsHeightListener(1, view))
        }
        binding?.recyclerList?.adapter = skuAdapter
        // 禁止 RecyclerView 更新时的闪烁效果
        (binding?.recyclerList?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Clearing the animator removes add, remove and move animations as well, not only the
        // change flicker that the previous line turns off.
        binding?.recyclerList?.itemAnimator = null

        binding?.imageView?.setThrottledClickListener(ProductClickListener(this@NewMultipleProductActivity))
        binding?.lottieView?.setThrottledClickListener(MultipleProductPurchaseClick(this@NewMultipleProductActivity))
        binding?.iconImage?.setThrottledClickListener(IconClickListener(this@NewMultipleProductActivity))

        source = intent?.getStringExtra("fromSource").orEmpty()
        loadData()
        analyticsReportShow()
    }

    // 打开隐私政策
    fun openAgreement() {
        val bundle = Bundle()
        bundle.putString("url", resources.getString(R.string.setting_privacy_policy))
        bundle.putString("title", getString(R.string.privacy_policy))
        val goto = Intent(this@NewMultipleProductActivity, WebClientActivity::class.java)
        goto.putExtras(bundle)
        startActivity(goto)
    }

    // 默认选中的
    fun findDefaultDetail(): SkuDetail? {
        val list = skuAdapter.items
        val sku = list.find { it.isDefaultSelected }
        if (sku == null && list.isNotEmpty()) {
            list[0].isDefaultSelected = true
            return list[0]
        }
        return sku
    }

    /**
     * Each CallbackHolder routes its block's outcome to onSuccess, onEmpty or onError, and
     * ResultDispatcher runs the block on Dispatchers.Default. The first two launches use
     * lifecycleScope, so they stop with the activity. The third is tracked in pageJob.
     */
    fun loadData() {
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
        val opt2 = Dispatchers.Default
        val productHolder = CallbackHolder<Any?>().apply {
            block = holderBlock { AbstractConfigProvider(this@NewMultipleProductActivity).loadSkuList() }
            onEmpty = MultipleProductInitAction(this@NewMultipleProductActivity)
            onSuccess = ProductListCallback(this@NewMultipleProductActivity)
            onError = MultipleProductCallback(this@NewMultipleProductActivity)
        }
        // The product list result reaches ProductListCallback, which drives
        // hideCommonLoadingDialog, updateSkuDetailList and the other steps below.
        CoroutineHelper.launchCoroutine(lifecycleScope, CoroutineStartConfig(productHolder), block = ResultDispatcher(opt2, productHolder, null))
        val configHolder = CallbackHolder<Any>().apply {
            block = holderBlock(PkgConfigQuery(null))
            onSuccess = holderCallback(MultipleProductConfigCallback(this@NewMultipleProductActivity))
            onEmpty = NewMultipleProductInvoker(this@NewMultipleProductActivity)
            onError = MultipleProductErrorHandler(this@NewMultipleProductActivity)
        }
        CoroutineHelper.launchCoroutine(lifecycleScope, CoroutineStartConfig(configHolder), block = ResultDispatcher(opt2, configHolder, null))
        // 加载 page2 的商品数据
        pageJob = CoroutineHelper.launchCoroutine(
            CoroutineDefaults.scope,
            CoroutineDefaults.handler.plus(opt2),
            block = { SkuQueryCoroutine("page2", ListCacheUpdater)() }
        )
    }

    /**
     * Cancels every per-item timer held in the adapter's timerMap and the page timer, then the
     * page2 job, and finally unregisters from EventBus to balance the register call in initViews.
     */
    override fun onDestroy() {
        skuAdapter.timerMap.values.forEach { it.cancel() }
        countdownTimer?.cancel()
        super.onDestroy()
        pageJob?.cancel(null)
        // 取消注册
        EventBus2.getDefault().unregister(this)
    }

    // 事件 5 执行待处理的操作，事件 6 关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginIsVip(msgEvent: MsgEvent) {
        val code = msgEvent.code
        when (code) {
            6 -> finish()

            5 -> onLoginSuccess?.run()
        }
    }

    /**
     * More than 3 items give a horizontal scrolling list, which matches onCreateViewHolder fixing
     * the item width at that same size. Two or three items give a grid whose span equals the
     * count, and zero or one item gives a 2-span grid. For example, 3 items give 3 columns, 1 item
     * gives 2 columns, and 5 items give a horizontal row.
     */
    fun setupLayoutManager(list: List<SkuDetail>) {
        val count = list.size
        binding?.recyclerList?.layoutManager = when {
            count > 3 -> LinearLayoutManager(this@NewMultipleProductActivity, LinearLayoutManager.HORIZONTAL, false)
            else -> {
                val spanCount = if (count > 1) count.coerceAtMost(3) else 2
                GridLayoutManager(this@NewMultipleProductActivity, spanCount)
            }
        }
    }

    fun bindAgreement(item: SkuDetail) {
        // The `also` block handles a non-null btnTag: an empty tag hides groupView, and any other
        // tag shows it as the title. The `== null` test catches a missing tag, which also hides
        // the group.
        if (item.external?.btnTag?.also { tagValue ->
                if (tagValue.isEmpty()) binding?.groupView?.setVisibility(View.GONE) else {
                    binding?.groupView?.setVisibility(View.VISIBLE)
                    binding?.titleText?.setText(tagValue)
                }
            } == null) {
            binding?.groupView?.visibility = View.GONE
        }
        // 只显示隐私政策
        if (item.sku.skuType == 1) {
            binding?.iconImage?.visibility = View.INVISIBLE
            val protocol = "《${getString(R.string.privacy_policy)}》"
            val text = getString(R.string.ts_mult_agreement_once_time_info, protocol)
            val spannableString =
                SpannableString(text).apply {
                    // The span range is found by searching for the bracketed name in the formatted
                    // text. For example, a 4-character name gives a 6-character protocol; found at
                    // index 10, it covers 10 to 16.
                    val startIndex = text.indexOf(protocol)
                    val endIndex = startIndex + protocol.length
                    setSpan(LightButtonHandler(this@NewMultipleProductActivity), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            // A transparent highlight stops a coloured block flashing when tapped, and
            // LinkMovementMethod is what lets the ClickableSpan receive clicks at all.
            binding?.subtitleText?.highlightColor = ContextCompat.getColor(this@NewMultipleProductActivity, R.color.full_transparent)
            binding?.subtitleText?.text = spannableString
            binding?.subtitleText?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Auto-renewing products show the agreement icon, whose selected state handlePayClick
            // later reads.
            binding?.iconImage?.visibility = View.VISIBLE
            val userAgreement = "《" + getString(R.string.setting_user_agreement) + "》"
            val privacyPolicy = "《" + getString(R.string.privacy_policy_name) + "》"
            val stringId = R.string.ts_mult_agreement_info1
            val formattedString = AppContextHolder3.getString(stringId, userAgreement, privacyPolicy)
            val spannableString = SpannableString(formattedString)

            // Both bracketed names are located in the formatted string, so their spans follow
            // wherever the translation places them.
            val privacyStartIndex = formattedString.indexOf(privacyPolicy)
            val privacyEndIndex = privacyStartIndex + privacyPolicy.length
            val userAgreementStartIndex = formattedString.indexOf(userAgreement)
            val userAgreementEndIndex = userAgreementStartIndex + userAgreement.length

            val userAgreementClickableSpan = DarkButtonHandler(this@NewMultipleProductActivity)

            spannableString.setSpan(WebPageLinkHandler(this@NewMultipleProductActivity), privacyStartIndex, privacyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(userAgreementClickableSpan, userAgreementStartIndex, userAgreementEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Two more spans sit at the end of the text: a PrivacyLinkSpan over the final
            // character, and a UserAgreementSpan with an empty range just before it.
            spannableString.setSpan(PrivacyLinkSpan(this@NewMultipleProductActivity), formattedString.length - 1, formattedString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(UserAgreementSpan(), spannableString.length - 1, spannableString.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            binding?.subtitleText?.highlightColor = ContextCompat.getColor(this@NewMultipleProductActivity, R.color.full_transparent)
            binding?.subtitleText?.text = spannableString
            binding?.subtitleText?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The tip shows only for auto-renewing items, filled with the formatted subscribePrice and the
     * renewalPeriod; for any other item the view is gone and its text is left as it was.
     */
    fun bindRenewalText(skuDetail: SkuDetail) {
        val shouldShow = skuDetail.isAutoRenewalItem()
        binding?.descriptionText?.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (shouldShow) {
            binding?.descriptionText?.text = AppContextHolder3.getString(
                R.string.ra_multiple_product_tips,
                CryptoUtils.formatAmount(skuDetail.sku.subscribePrice.toString()),
                skuDetail.renewalPeriod
            )
        }
    }

    /**
     * Binds the bottom bar for the chosen product: the price text, the payment-channel radios, the
     * Lottie button text and then the agreement text.
     */
    fun bindDetail(skuDetail: SkuDetail) {
        val sku = skuDetail.sku
        // 底部价格
        val priceFormatter = SkuPriceTextFormatter(sku, SkuTagHandler)
        if (sku != null && sku.price > 0L) {
            priceFormatter("¥${CryptoUtils.formatAmount(sku.price.toString())}")
        }
        // The second radio and the divider are reset to hidden first, so an auto-renewing item
        // never keeps them from an earlier bind.
        binding?.radioGroup?.visibility = View.VISIBLE
        binding?.secondRadio?.visibility = View.GONE
        binding?.dividerView?.visibility = View.GONE

        if (!skuDetail.isAutoRenewalItem()) {
            // 选择支付方式
            val isShowAli = skuDetail.supportPayChannel().contains(1)
            val isShowWx = skuDetail.supportPayChannel().contains(0)

            binding?.firstRadio?.visibility = if (isShowAli) View.VISIBLE else View.GONE
            binding?.secondRadio?.visibility = if (isShowWx) View.VISIBLE else View.GONE
            binding?.dividerView?.visibility = if (isShowAli && isShowWx) View.VISIBLE else View.GONE

            binding?.firstRadio?.isChecked = skuDetail.isZhiFuBaoPay()
            binding?.secondRadio?.isChecked = skuDetail.isWxPay()

            // If the detail preset neither radio, the second radio is preferred when its channel
            // is offered, else the first; with neither offered, nothing is checked.
            if (binding?.firstRadio?.isChecked == false && binding?.secondRadio?.isChecked == false) {
                if (isShowWx) {
                    binding?.secondRadio?.isChecked = true
                } else if (isShowAli) {
                    binding?.firstRadio?.isChecked = true
                }
            }
        } else {
            // Auto-renewing items always use the first radio, shown and checked.
            binding?.firstRadio?.visibility = View.VISIBLE
            binding?.firstRadio?.isChecked = true
        }

        val keywordText = skuDetail.external?.btnText

        // The font delegate is set before the text delegate, so the dynamic btnText is drawn with
        // it; a null btnText is passed through to setDynamicText as it is.
        binding?.lottieView?.setFontAssetDelegate(LottieFontDelegate())

        val textDelegate =
            LottieTextHolder(binding?.lottieView).apply {
                setDynamicText(keywordText)
            }

        binding?.lottieView?.setTextDelegate(textDelegate)

        bindAgreement(skuDetail)
    }

    // 购买事件
    fun handlePayClick(
        skuDetail: SkuDetail?,
        skuPosition: Int,
        pageType: String,
        isFromPopup: Boolean
    ) {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder3.getAppContext())) {
            MiscUtils.showToast(R.string.net_connect_fail_please_check_net_is_open)
        }
        if (AppUtils.isMainProcess(XhStats.app, XhStats.getAppId())) {
            XhStats.reportEvent("pay_click", null, false)
        }

        isAutoRenewal = skuDetail?.isAutoRenewalItem() == true
        if (skuDetail != null) {
            isMemberNoticeSelected = if (isFromPopup || !isAutoRenewal) {
                true
            } else {
                binding?.iconImage?.isSelected ?: false
            }

            // Ends as the formatted showPrice, or "" when the detail has no sku.
            priceText = Ref.ObjectRef<String>().apply {
                element = ""
                skuDetail.sku?.also { sku ->
                    element = CryptoUtils.formatAmount(sku.showPrice.toString())
                }
            }.element
            // Qualified with the class name because the parameter of the same name shadows the
            // field.
            this@NewMultipleProductActivity.pageType = pageType
            source = if (isFromPopup) "multiple_product_page" else source
            // A null pay sku returns here, before productId is set and before the click analytics
            // are sent.
            val sku = skuDetail.getPaySku(skuPosition) ?: return
            productId = sku.id
            analyticsReportPayButtonClick(this@NewMultipleProductActivity.pageType, source, productId, isMemberNoticeSelected)

            // The dialog uses the default detail, not the clicked one, and findDefaultDetail may
            // flag item 0 as a side effect; the pay flow waits for the dialog's listener.
            if (!isMemberNoticeSelected) {
                findDefaultDetail()?.let { defaultSku ->
                    VipAgreementDialog().apply {
                        arguments = Bundle()
                        listener = MultipleProductPayClickListener(this@NewMultipleProductActivity, this, defaultSku)
                    }.setSku(defaultSku).show(supportFragmentManager, "VipAgreeDialog")
                }
                return
            }

            // This is the login dialog's source label, kept apart from the analytics source field.
            val sourceValue = if (isFromPopup) "vip_exit_dialog" else "multiple_product_page"

            // 设置登录成功后的跳转
            val loginAction = LoginAction(this@NewMultipleProductActivity, sku)
            // 已登录时直接支付
            val productSkuLambda = ProductSkuLambda(this@NewMultipleProductActivity, sku)
            // When logged out, LoginAction is invoked before the dialog appears, so the step that
            // follows login is already in place when the dialog closes.
            if (!LoginHelper.instance.isLoggedIn()) {
                loginAction.invoke()
                LoginDialogs.showLoginDialog(
                    targetActivity = this@NewMultipleProductActivity,
                    source = sourceValue,
                    isSkip = false,
                    callback = EmptyUnitLambda
                )
            } else {
                productSkuLambda.invoke()
            }
        }
    }

    /**
     * No-op tag callback for SkuPriceTextFormatter in bindDetail; every tag string it receives is
     * dropped.
     */
    private object SkuTagHandler : (String) -> Unit {
        override fun invoke(skuTag: String) {

        }
    }

    // The page's static helpers: its handlers call them as NewMultipleProductActivity.x(activity, ...).
    companion object {
    const val DEFAULT_INDEX = 0

    @JvmStatic
    fun handlePayClick(activity: NewMultipleProductActivity, skuDetail: SkuDetail?, skuPosition: Int, pageType: String, isFromPopup: Boolean) =
        activity.handlePayClick(skuDetail, skuPosition, pageType, isFromPopup)

    /**
     * Both result handlers are bound to this activity; the success handler also gets the sku that
     * was paid for.
     */
    fun startPay(activity: NewMultipleProductActivity, skuDetail: Sku) {
        PaySdk.pay(activity, sku = skuDetail, paySuccess = MultiProductPaySuccessHandler(activity, skuDetail), payFail = PayFailureReporter(activity))
    }

    /**
     * Returns 0 when the second radio is checked and 1 otherwise, which are the same codes
     * bindDetail maps to the second and first radios.
     */
    fun isAgreementNotChecked(activity: NewMultipleProductActivity): Int =
        if (activity.binding?.secondRadio?.isChecked == true) 0 else 1

    fun dismissLoading(activity: NewMultipleProductActivity) {
        if (activity.loadingDialog.isShowing) activity.loadingDialog.dismiss()
    }

    fun showPayDialog(activity: NewMultipleProductActivity) {
        if (!activity.payDialog.isShowing) activity.payDialog.show()
    }
    }

    // 多产品页面展示
    private fun analyticsReportShow() {
        // The XhStats event is sent only from the main process; the bundle event below is sent in
        // every case with a fixed page name.
        if (AppUtils.isMainProcess(XhStats.app, XhStats.getAppId())) {
            XhStats.reportEvent("pay_show", null, false)
        }

        val source = source
        val page = "multiple_product_page"
        val appContext = AppContextHolder3.getAppContext()
        val bundle = Bundle().apply {
            putString("page", page)
            putString("source", source)
        }
        AnalyticsHelper.reportEventWithBundle(appContext, "pay_show_umeng", bundle)
    }

    /**
     * The notice state is reported as "selected" or "notSelected" alongside the page, source and
     * product id captured in handlePayClick.
     */
    private fun analyticsReportPayButtonClick(
        pageType: String,
        source: String,
        productId: String,
        isNoticeSelected: Boolean
    ) {
        val appContext = AppContextHolder3.getAppContext()
        val bundle =
            Bundle().apply {
                putString("page", pageType)
                putString("source", source)
                putString("product_id", productId)
                putString(
                    "key_member_notice_state",
                    if (isNoticeSelected) "selected" else "notSelected"
                )
            }
        AnalyticsHelper.reportEventWithBundle(appContext, "pay_click_umeng", bundle)
    }

    /**
     * Builds the "page2" detail from SkuDetailHelper.skuList and stores it in selectedDetail even
     * when it is null. A null result finishes the page. Otherwise the price formatter is called
     * with an ExitDetainmentCheck callback, but only when the price is above 0.
     */
    fun loadSubPageDetail(activity: NewMultipleProductActivity = this) {
        val sku = SkuDetailHelper.collectSkuDetails("page2", @Suppress("UNCHECKED_CAST") (SkuDetailHelper.skuList as List<Sku>)).also {
            activity.selectedDetail = it
        }
        if (sku != null) {
            SkuPriceFormatter(sku = sku.sku, subPage = "page2", callback = ExitDetainmentCheck(sku, activity)).also {
                if ((sku.sku?.price ?: 0L) > 0L) {
                    it("¥${CryptoUtils.formatAmount(sku.sku?.price.toString())}")
                }
            }
        } else {
            activity.finish()
        }
    }

    /**
     * A fixed name is returned, so renaming this class does not change the value.
     */
    override fun getSimpleClassName(): String = "MultipleProductActivity"

    // The product list's steps, as ProductListCallback calls them.
    fun hideCommonLoadingDialog() = dismissLoading(this)
    fun updateSkuDetailList(skuDetailList: List<SkuDetail>) = setupLayoutManager(skuDetailList)
    fun applySelectedProduct(product: SkuDetail) { selectedDetail = product }
    fun refreshSelectedProduct(product: SkuDetail) = bindRenewalText(product)
    fun bindSelectedProduct(product: SkuDetail) = bindDetail(product)
    /**
     * Opens payDialog, whose action is a RefreshAction.
     */
    fun showNetError() = showPayDialog(this)

    /**
     * showOriginalPrice is copied from the adapter's isLoaded when the holder is created, so a
     * holder keeps that value even if isLoaded changes later.
     */
    inner class SkuViewHolder(val binding: ListItemBinding, val showOriginalPrice: Boolean) : RecyclerView.ViewHolder(binding.root)

    /**
     * Owns the product list and a map of per-item countdown timers keyed by string, which
     * onDestroy cancels; isLoaded decides whether new holders show the struck-through price.
     */
    inner class SkuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items = ArrayList<SkuDetail>()
        val timerMap = ConcurrentHashMap<String, CountdownTimer>()
        var isLoaded = false
        val activity: NewMultipleProductActivity get() = this@NewMultipleProductActivity

        // Replaces the whole list and refreshes every row; item flags such as isDefaultSelected
        // come with the new objects.
        fun sourceItems(list: List<SkuDetail>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val v = layoutInflater.inflate(R.layout.list_item, parent, false)
            val binding = ListItemBinding.bind(v)
            // The same more-than-3 threshold as setupLayoutManager; the width is fixed when the
            // holder is created, so holders made while the list was shorter keep the parent's
            // width.
            if (items.size > 3) {
                v.layoutParams.width = parent.context.resources.getDimensionPixelSize(R.dimen.multi_product_item_width)
                // 设置 binding.headerLayout 的右内边距
                val rightMargin = parent.context.resources.getDimensionPixelSize(R.dimen.multi_product_item_margin_end)
                binding.headerLayout.setPadding(0, 0, rightMargin, 0)
            }
            return SkuViewHolder(binding, isLoaded)
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // The cast always holds, because onCreateViewHolder only returns SkuViewHolder.
            holder as SkuViewHolder
            val binding = holder.binding
            val item = items[position]

            // 商品标题
            with(binding) {
                // 是否选中
                contentLayout.isSelected = item.isDefaultSelected
                // 角标
                if (item.external?.skuTopScript.isNullOrEmpty()) {
                    groupView.visibility = View.INVISIBLE
                } else {
                    groupView.visibility = View.VISIBLE
                    statusText.text = item.external?.skuTopScript
                }
                // 标题
                timeText.text = item.sku.name

                // 对比收费价格
                dividerView.apply {
                    // The original price is struck through only when the holder allows it and the
                    // price is above 0; otherwise the view is gone.
                    if (holder.showOriginalPrice) {
                        visibility = View.VISIBLE
                        countText.apply {
                            if (item.sku.price > 0) {
                                visibility = View.VISIBLE
                                // This assignment adds strike-through to the existing paint flags on
                                // countText.
                                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                text = "¥${CryptoUtils.formatAmount(item.sku.price.toString())}"
                            } else {
                                visibility = View.GONE
                            }
                        }
                    } else {
                        visibility = View.GONE
                    }
                }

                // 是否需要替换显示的描述
                if (item.isReplaceDes) {
                    val index = item.sku.detail?.indexOf("/")
                    val findIndex = index ?: 0
                    footerText.visibility = View.VISIBLE
                    // 是否需要特殊显示
                    if (findIndex != -1) {
                        bodyText.visibility = View.VISIBLE
                        actionText.visibility = View.VISIBLE
                        // 处理替换bodyText的内容
                        val before = item.sku.detail?.substring(0, findIndex).orEmpty()
                        if (before.length > 4) {
                            bodyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                        } else {
                            bodyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f)
                        }
                        bodyText.text = before
                        // 添加替换actionText的内容
                        actionText.text = item.sku.detail?.substring(findIndex, item.sku.detail?.length ?: 0)
                    } else {
                        footerText.text = item.sku.detail
                        bodyText.visibility = View.INVISIBLE
                        actionText.visibility = View.GONE
                    }
                    // 底部显示金额
                    val priceUpdater = PriceTextUpdater(holder)
                    item.sku?.also { sku ->
                        priceUpdater(CryptoUtils.formatAmount(sku.showPrice.toString()))
                    }
                } else {
                    bodyText.visibility = View.VISIBLE
                    // 处理 priceText
                    bodyText.text = CryptoUtils.formatAmount(item.sku.showPrice.toString())
                    // 处理 subtitleText 描述
                    subtitleText.text = item.sku.detail
                    actionText.visibility = View.GONE
                }
            }

            // 处理倒计时显示
            if (item.isShowCountdown()) {
                val sku = item.sku
                val priceFormatter = SkuPriceFormatter(sku, "page1", CountdownBinder(holder, item))
                if (sku != null && sku.price > 0L) {
                    priceFormatter("¥${CryptoUtils.formatAmount(sku.price.toString())}")
                }
            } else {
                binding.titleText.visibility = View.GONE
                binding.subtitleText.visibility = View.VISIBLE
            }

            // A fresh listener is built on each bind, so a recycled view always clicks through to
            // its current item and holder.
            val listener = SkuItemClickListener(item, this@NewMultipleProductActivity, holder)
            binding.contentLayout.setOnClickListener(listener)
        }

        override fun getItemCount(): Int = items.size

        inner class PostRunnable(
            val index: Int,
        ) : Runnable {
            override fun run() {
                // 使用 post 方法，保证在 UI 线程处理
                binding?.recyclerList?.post(NotifyAdapterRunnable(this@SkuAdapter, this@NewMultipleProductActivity, 0, this))
            }
        }

    }

    /**
     * Subclasses supply the colour string and the click; Color.parseColor runs on every draw and
     * throws IllegalArgumentException for a string it cannot parse.
     */
    abstract class ColoredClickableSpan(private val colorString: String) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor(colorString) // 设置自定义颜色
            ds.isUnderlineText = false // 禁用下划线
            ds.clearShadowLayer() // 防止阴影效果
        }
    }


}
