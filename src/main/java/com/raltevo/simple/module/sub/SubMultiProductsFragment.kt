/*
 * Shows a multi-product purchase page on top of SubBaseMultiFragment, filling its factory hooks
 * with this module's dialogs and adapter and reporting which pay channel the user picked. Whenever
 * the selected product changes or product data arrives, refreshPayViews rebuilds the pay-method
 * radio buttons and the agreement text from that product. getPayChannel later reads those same
 * radio buttons, so the two must stay in step. A loading dialog shown in onViewCreated when no
 * local data exists for page key "page1" is dismissed by either fetch callback. onLogin runs a
 * phone login and, unless the user turns out to be VIP, resumes the purchase through
 * continuePayAfterLogin.
 */
package com.raltevo.simple.module.sub

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.base.subscribe.PaySdkManager
import com.base.subscribe.base.SubBaseMultiFragment
import com.base.subscribe.base.SubBasePaySuccessDialog
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.base.dialog.SubBaseRetainDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.base.subscribe.UserManager
import com.norvavel.translate.IconImageSpan
import com.norvavel.translate.LoadingDialog
import com.norvavel.translate.LoginCallback
import com.norvavel.translate.PaySuccessDialog
import com.norvavel.translate.PrivacyLinkSpan
import com.norvavel.translate.SubPageProductAdapter
import com.norvavel.translate.ProductProtocolDialog
import com.norvavel.translate.ResourceUtils
import com.norvavel.translate.OpenWebPageClickListener
import com.norvavel.translate.SubMultiProductsBinding
import com.norvavel.translate.DialogClickableSpan
import com.norvavel.translate.UserAgreementSpan
import com.norvavel.translate.toast
import com.jywell.phonelogin.PhoneLoginHelper
import com.tools.pay.LoginListener
import com.tools.pay.entity.User
import com.raltevo.simple.R
import kotlinx.coroutines.launch

class SubMultiProductsFragment : SubBaseMultiFragment() {

    /**
     * Set in onCreateView and never cleared here; every access goes through ?. so calls made
     * before inflation do nothing.
     */
    private var binding: SubMultiProductsBinding? = null
    override fun createRenewalProtocolDialog(): SubBaseProtocolDialog {
        return ProductProtocolDialog(getCurSelectedProduct())
    }

    override fun isUseLocalData(): Boolean {
        return true
    }

    /**
     * Called from both onFetchDataSuccess and onProductSelectChanged; each block re-reads
     * getCurSelectedProduct(), and with no selected product all three blocks are skipped and the
     * views keep their previous state.
     */
    fun refreshPayViews() {
        getCurSelectedProduct()?.let {
            binding?.subRenewalNotice?.visibility = if (it.isSubProduct())View.VISIBLE else View.GONE
        }
        // When isSupportHuaweiPay() is true the whole radio group is hidden and getPayChannel
        // returns 5 without looking at it; otherwise the buttons below decide the channel.
        if (PaySdkManager.isSupportHuaweiPay()) {
            binding?.huaweiPayView?.visibility = View.GONE
        } else {
            binding?.huaweiPayView?.visibility = View.VISIBLE
            getCurSelectedProduct()?.let { it ->
                binding?.rbWxPay?.visibility = View.GONE
                binding?.rbPayLine?.visibility = View.GONE
                if (!it.isSubProduct()) {
                    // 1 = 支付宝, 0 = 微信
                    val isSupportALiPay = it.supportPayChannel().contains(1)
                    val isSupportWxPay = it.supportPayChannel().contains(0)
                    binding?.rbAliPay?.visibility =
                        if (isSupportALiPay) View.VISIBLE else View.GONE
                    binding?.rbWxPay?.visibility =
                        if (isSupportWxPay) View.VISIBLE else View.GONE

                    binding?.rbPayLine?.visibility =
                        if (isSupportWxPay && isSupportALiPay) View.VISIBLE else View.GONE

                    binding?.rbAliPay?.isChecked = it.isDefaultSelectedZhiFuBaoPay()
                    binding?.rbWxPay?.isChecked = it.isDefaultSelectedWxPay()
                    // Fallback when the product marks no default, with rbWxPay preferred. E.g.
                    // supportPayChannel() = [1, 0] with no defaults checks rbWxPay, so
                    // getPayChannel returns 0; with [1] only, rbAliPay is checked and it returns
                    // 1. If neither is supported nothing is checked and getPayChannel still
                    // returns 1.
                    if (binding?.rbAliPay?.isChecked == false && binding?.rbWxPay?.isChecked ==false){
                        if (isSupportWxPay){
                            binding?.rbWxPay?.isChecked = true
                        }else if (isSupportALiPay){
                            binding?.rbAliPay?.isChecked = true
                        }
                    }
                } else {
                    //订阅商品暂时只有支付宝支付
                    binding?.rbAliPay?.visibility = View.VISIBLE
                    binding?.rbAliPay?.isChecked = true
                }
            }
        }
        getCurSelectedProduct()?.let {
            // INVISIBLE rather than GONE keeps the space the checkbox takes in the layout.
            binding?.subRenewalCheckBox?.visibility = if (it.isSubProduct()) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            if (it.isSubProduct()) {
                //订阅页显示自动续费协议和隐私政策
                val userAgreement = "《${getString(R.string.ts_user_agreement)}》"
                val privacyAgreement = "《${getString(R.string.ts_privacy_agreement)}》"
                // The format string must contain both bracketed names; otherwise indexOf returns
                // -1 and setSpan throws for a negative start. E.g. a name "X" becomes "《X》",
                // giving a span of length 3 starting where it appears.
                val fullText = ResourceUtils.format(
                    R.string.ts_cloud_renewal_protocol,
                    userAgreement,
                    privacyAgreement
                )
                val spannableString = SpannableString(fullText)
                val privacyStart = fullText.indexOf(privacyAgreement)
                val userStart = fullText.indexOf(userAgreement)
                val spUserAgree = UserAgreementSpan()
                val spPrivacy = PrivacyLinkSpan()
                // With no attached context none of the spans are set and protocolText keeps its
                // old text.
                context?.let { context1 ->
                    spannableString.setSpan(
                        spPrivacy,
                        privacyStart,
                        privacyStart + privacyAgreement.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        spUserAgree,
                        userStart,
                        userStart + userAgreement.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Puts an icon over the last character of the text, so fullText must be
                    // non-empty.
                    spannableString.setSpan(
                        IconImageSpan(context1.resources.getDrawable(2131165612)),
                        fullText.length - 1,
                        fullText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // This span covers the final character, the same one as the icon.
                    // INCLUSIVE_INCLUSIVE lets it still attach to text typed at that edge.
                    spannableString.setSpan(
                        DialogClickableSpan(),
                        spannableString.length - 1,
                        spannableString.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    // A transparent highlight hides the tap highlight on links, and
                    // LinkMovementMethod is what makes the clickable spans react to touches.
                    binding?.protocolText?.let { t ->
                        t.highlightColor = ContextCompat.getColor(context1, R.color.transparent)
                        t.text = spannableString
                        t.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            } else {
                // One-time products get a single clickable span, set even without a context; only
                // the assignment to protocolText needs one.
                val protocol =
                    "《${getString(R.string.ts_cloud_once_time_info)}》"
                val text = getString(R.string.ts_multi_product_once_time_info, protocol)
                val spannableString = SpannableString(text)
                val privacyStart = text.indexOf(protocol)
                spannableString.setSpan(
                    OpenWebPageClickListener(),
                    privacyStart,
                    privacyStart + protocol.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                context?.let { context1 ->
                    binding?.protocolText?.let { t ->
                        t.highlightColor = ContextCompat.getColor(context1, R.color.transparent)
                        t.text = spannableString
                        t.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Keeps the binding for later refreshes and hands its root to the fragment; attachToParent
        // is false because the fragment system adds the view itself.
        return SubMultiProductsBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    /**
     * Must match the key checked with SkuDataHolder.isLocalMultiHadData in onViewCreated.
     */
    override fun onBindPage(): String {
        return "page1"
    }

    /**
     * Created on first use with requireActivity(), which throws if first touched while the
     * fragment is not attached to an activity.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity(), false)
    }

    /**
     * Only dismisses the loading dialog; the views keep whatever they showed.
     */
    override fun onFetchDataFailed() {
        loadingDialog.dismiss()
    }

    override fun onFetchDataSuccess() {
        loadingDialog.dismiss()
        binding?.let {
            // huaweiHint appears only when the selected product's sku uses channel 5 and is a
            // subscription; with no selected product both checks fail and it is hidden.
            it.huaweiHint.visibility =
                if (getCurSelectedProduct()?.sku?.payChannel == 5 && getCurSelectedProduct()?.isSubProduct() == true) View.VISIBLE else View.GONE
        }
        refreshPayViews()
    }

    override fun onProductSelectChanged(product: ProductEntity, index: Int) {
        // Same rule as in onFetchDataSuccess, but judged on the product passed in rather than on
        // getCurSelectedProduct().
        binding?.let { t ->

            t.huaweiHint.visibility =
                if (product.sku.payChannel == 5 && product.isSubProduct()) View.VISIBLE else View.GONE
        }
        refreshPayViews()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading only shows when no local data is cached for "page1"; the isShowing check avoids
        // showing it twice.
        if (!SkuDataHolder.isLocalMultiHadData("page1")) {
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
        }
    }

    override fun createSubSuccessDialog(): SubBasePaySuccessDialog {
        return PaySuccessDialog()
    }

    override fun createSubAdapter(): SubBaseProductAdapter {
        return SubPageProductAdapter()
    }

    override fun createExitRetainDialog(): SubBaseRetainDialog? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate so it overrides any value the base class set during its
        // own onCreate.
        closeDownTime = 0L
    }

    override fun getPayChannel(): Int {
        // E.g. isSupportHuaweiPay() false and rbWxPay checked gives 0; rbAliPay checked, or
        // neither checked, gives 1.
        return if (PaySdkManager.isSupportHuaweiPay()) {
            5
        } else {
            if (binding?.rbWxPay?.isChecked == true) 0 else 1
        }
    }

    /**
     * Lists the same channels getPayChannel can return: only 5 when isSupportHuaweiPay() is true,
     * else 1 and 0.
     */
    override fun payChanelConfig(): PayChanelConfig {
        return PayChanelConfig(
            if (PaySdkManager.isSupportHuaweiPay())
                listOf(5)
            else listOf(1, 0)
        )
    }

    override fun onLogin() {
        activity?.run {
            val isSupportHuaweiPay = PaySdkManager.isSupportHuaweiPay()
            PhoneLoginHelper.setBottomBtnShow(
                Pair(isSupportHuaweiPay, isSupportHuaweiPay),
                null,
                null,
                Pair(false, false)
            )
            // Captures the activity now, so onOtherLogin later finishes this one and not whatever
            // getActivity() returns then.
            val initialValue = this@run
            PhoneLoginHelper.setLoginCallBack(object : LoginCallback() {
                override fun onLoginSuccess(type: String) {
                    getActivity()?.run {
                        val activity = this
                        // The first login succeeded, so the login page closes and loadingDialog
                        // stays up until loginHuaWei reports; both onError and the updateUserInfo
                        // callback dismiss it.
                        PhoneLoginHelper.closeLoginPage()
                        if (!loadingDialog.isShowing) loadingDialog.show()
                        //自己的登录成功了，接下来登录华为账号
                        PaySdkManager.loginHuaWei(this, object : LoginListener {
                            override fun onStart() {

                            }

                            override fun onError(code: Int, messageInfo: String?, message: String?) {
                                loadingDialog.dismiss()
                                toast(R.string.ts_login_failed)
                            }

                            override fun onSuccess(user: User?) {
                                UserManager.updateUserInfo(user) {
                                    toast(R.string.ts_login_success)
                                    //如果还是未购买状态，那么再次发起订阅，因为登录之前是用户点击了订阅后才去登录
                                    val isPay = user != null && user.isVip
                                    loadingDialog.dismiss()
                                    if (isPay){
                                        toast(R.string.ts_login_available_vip)
                                        // Finishing the host activity ends the purchase flow
                                        // because the user already has VIP.
                                        activity.finish()
                                        return@updateUserInfo
                                    }
                                    continuePayAfterLogin()
                                }
                            }

                        })
                    }
                }

                override fun onOtherLogin(type: String) {
                    // Runs in lifecycleScope, which is cancelled when the fragment is destroyed,
                    // so the query and the follow-up pay step stop with it.
                    this@SubMultiProductsFragment.lifecycleScope.launch {
                        toast(R.string.ts_login_success)
                        //如果还是未购买状态，那么再次发起订阅，因为登录之前是用户点击了订阅后才去登录
                        val user = UserManager.queryUser()
                        val isPay = user?.isVip == true
                        loadingDialog.dismiss()
                        if (isPay){
                            toast(R.string.ts_login_available_vip)
                            initialValue.finish()
                            return@launch
                        }
                        continuePayAfterLogin()
                    }
                }

                override fun onLoginFailed(type: String, code: String, reason: String, msg: String) {
                    super.onLoginFailed(type, code, reason, msg)
                    // One-key login failures stop after super.onLoginFailed. Other types get a
                    // toast picked by the joined code and reason, e.g. code "300" with reason
                    // "H3017" forms "300_H3017"; any unlisted pair falls back to ts_login_failed.
                    if (type == "one_key_login") {
                        //一键登录使用默认的错误提示功能
                        return
                    }
                    toast(
                        when (code + "_" + reason) {
                            "300_H3017" -> R.string.ts_login_three_times
                            "-1_net_err" -> R.string.ts_net_error
                            "401_H4002" -> R.string.ts_img_invalidation
                            else -> R.string.ts_login_failed
                        }
                    )
                }

            })
            // Called last, after the bottom buttons and the callback are set, so the callback is
            // in place before any login result arrives.
            PhoneLoginHelper.startOneKeyLogin(initialValue)
        }
    }
}
