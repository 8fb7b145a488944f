/*
 * Public entry point of the payment SDK, held as a single object that stores the application
 * context, the config and one loading dialog. init (or initContext) must run first, because
 * context is lateinit and almost every method reads strings or system services through it. A
 * payment goes from pay to the platform registered for the sku's channel, and the outcome comes
 * back through PayResultCallback to onPayFailed or paySuccess. Login and VIP state prefer the user
 * held in PayManager.userFlow and fall back to values kept in PaySpConfig. Most query methods are
 * thin suspend wrappers over Request or PayManager.
 */
package com.tools.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import com.tools.pay.entity.Sku
import com.tools.pay.entity.User
import com.tools.pay.net.Message
import com.tools.pay.net.Request
import com.tools.pay.platform.AlipayPlatform
import com.tools.pay.platform.LoginRequest
import com.tools.pay.platform.PayRequest
import com.tools.pay.platform.WeChatPlatform
import com.tools.pay.ui.SubInfoActivity
import com.tools.pay.ui.SubRecordActivity
import com.tools.pay.utils.Logger

/**
 * 支付sdk 对外统一入口
 */
@SuppressLint("StaticFieldLeak")
object PaySdk {

    /**
     * Reading this before init or initContext throws UninitializedPropertyAccessException. Only
     * the application context is kept, so the object never holds on to an Activity.
     */
    lateinit var context: Context
        private set

    /**
     * One dialog is shared by all payments: showLoading creates it on first use and hideLoading
     * drops it.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Stays null until init; the payConfig getter then falls back to a default PayConfig.
     */
    private var _payConfig: PayConfig? = null

    /**
     * The same flow instance as PayManager.userFlow, exposed so callers can observe user changes.
     */
    val userFlow: MutableStateFlow<User?> = PayManager.userFlow

    /**
     * 初始化
     * @param context 建议传Application
     */
    fun init(context: Context, payConfig: PayConfig, initListener: InitListener? = null) {
        // 建议传Application
        this.context = context.applicationContext
        Logger.enable = payConfig.logEnable
        _payConfig = payConfig
        PlatformRegistry.registerPlatforms(context)
        // PayManager is set up only in the main process; other processes still get the context,
        // logging, platforms and push.
        if (ProcessUtils.isMainProcess(context)) {
            PayManager.init(initListener)
        }
        val pushConfig = payConfig.pushConfig
        // Push is started only when the config carries a push section.
        if (pushConfig != null) {
            PayPush.init(context, pushConfig.appKey, pushConfig.messageSecret, pushConfig.pushMessageHandler)
        }
    }

    /**
     * 初始化Context
     * @param context 建议传Application
     */
    fun initContext(context: Context) {
        // 建议传Application
        this.context = context.applicationContext
    }

    /**
     * 设置商品自定义数据
     *
     * @param productId 商品id
     * @param customData 自定义数据
     */
    fun setCustomData(productId: String?, customData: Map<String, Any>?) {
        // A null productId is stored under the empty-string key, so it shares an entry with an
        // empty id.
        PaySpConfig.putCustomMap(productId.orEmpty(), customData)
    }

    /**
     * 获取商品自定义数据
     *
     * @param productId 商品id
     */
    fun getCustomData(productId: String?): Map<String, Any> {
        // A missing entry gives an empty map rather than null.
        @Suppress("UNCHECKED_CAST")
        return PaySpConfig.getCustomMap(productId.orEmpty()) as Map<String, Any>? ?: emptyMap()
    }

    /**
     * 清除所有设置
     */
    fun clearAll() {
        // commit writes synchronously and removes every key in these prefs, including the stored
        // login, VIP and custom data.
        PaySpConfig.prefs.edit().clear().commit()
    }

    /**
     * 登录成功后重置本地登录标记
     */
    fun onLoginSuccess() {
        PaySpConfig.needLogin = false
    }

    /**
     * 获取微信授权码
     *
     * @param wxAppId 微信AppID
     * @param listener 监听器
     */
    fun getWeChatAuthCode(wxAppId: String, listener: AuthCodeListener?) {
        // The listener is stored on the platform before the request starts, so the result has
        // somewhere to go; a later call replaces it.
        WeChatPlatform.authCodeListener = listener
        WeChatPlatform.requestAuthCode(wxAppId)
    }

    /**
     * 拉取支付宝授权
     *
     * @param activity 用于跳转支付宝授权页
     * @param listener 监听器
     */
    fun getAlipayAuthCode(
        activity: Activity,
        listener: AuthCodeListener?
    ) {
        val request = LoginRequest(activity = activity)
        AlipayPlatform.authByRequest(request, listener)
    }

    /**
     * 用户登录
     *
     * @param request    登录请求
     * @param payChannel 登录渠道
     */
    fun login(request: LoginRequest, payChannel: Int, listener: LoginListener?) {
        val platform = PlatformRegistry.getPlatform(payChannel)
        // An unregistered channel reports PAY_RESULT_PARAM_ERROR to the listener and never reaches
        // a platform.
        if (platform == null) {
            Logger.d("not support login, payChannel=$payChannel")
            listener?.onError(PAY_RESULT_PARAM_ERROR, "", context.getString(R.string.pay_sdk_not_support_login))
            return
        }
        platform.login(request, listener)
    }

    /**
     * 支付宝登录
     *
     * @param activity           用于跳转授权页
     */
    fun loginAlipay(activity: Activity, listener: LoginListener?) {
        login(LoginRequest(activity = activity), PAY_CHANNEL_ALI, listener)
    }

    /**
     * 微信登录
     *
     * @param wxAppId 微信 id
     */
    fun loginWeChat(wxAppId: String, listener: LoginListener?) {
        login(LoginRequest(data = wxAppId), PAY_CHANNEL_WX, listener)
    }

    /**
     * 查询商品
     */
    suspend fun querySkus(
        page: String? = null,
        getDefaultPage: Boolean? = null,
        autoQueryThirdSku: Boolean = false
    ) = PayManager.querySkus(page, getDefaultPage, autoQueryThirdSku)

    /**
     * 拉取用户信息
     */
    suspend fun queryUser() = PayManager.queryUser()

    /**
     * 查询商品的权益
     */
    @Deprecated("use queryFunctionalPlanGroup instead")
    suspend fun queryFunctionalPlan() = Request.getFunctionalPlan()

    /**
     * 查询商品的权益分组
     */
    suspend fun queryFunctionalPlanGroup() = Request.getFunctionalPlanGroup()

    /**
     * 支付下单
     */
    fun pay(
        activity: Activity?,
        sku: Sku,
        customData: Map<String, Any>? = null,
        userName: String? = null,
        paySuccess: (PaySuccessInfo) -> Unit,
        payFail: (PayFailInfo) -> Unit
    ) {
        Logger.d("pay $sku")
        val platform = PlatformRegistry.getPlatform(sku.payChannel)
        // An unsupported channel fails at once with PAY_RESULT_OTHER_ERROR, before any loading is
        // shown.
        if (platform == null) {
            Logger.d("not support pay channel ${sku.payChannel}")
            onPayFailed(
                activity,
                sku,
                PAY_RESULT_OTHER_ERROR,
                context.getString(R.string.pay_sdk_not_support),
                null,
                payFail
            )
            return
        }
        // Loading is shown before the platform call; PayResultCallback hides it on success and
        // onPayFailed hides it on failure.
        showLoading(activity)
        platform.pay(
            PayRequest(activity, sku, customData, userName),
            PayResultCallback(activity, paySuccess, sku, payFail)
        )
    }

    /**
     * 设置业务的用户id
     * @param id 业务的用户id
     */
    fun setBusinessUserId(id: String?) {
        // Kept both in memory and in prefs.
        GlobalState.businessUserId = id
        PaySpConfig.businessUserId = id
    }

    /**
     * A null skuId is sent as an empty string.
     */
    suspend fun createSkuPayOrder(
        skuId: String?,
        customData: Map<String, Any>? = null,
        userName: String? = null
    ) =
        Request.createSkuPayOrder(skuId.orEmpty(), customData, userName)

    /**
     * 支付下单
     */
    fun pay(
        activity: Activity?,
        sku: Sku,
        customData: Map<String, Any>? = null,
        userName: String? = null,
        paySuccess: ((Sku) -> Unit)? = null,
        payFail: ((Sku, Int, String) -> Unit)? = null
    ) {
        // The simpler callbacks are adapted to the PaySuccessInfo/PayFailInfo form, and a null
        // message becomes "". The wrapping lambdas always exist even when both callbacks are null,
        // so onPayFailed always gets a callback and never shows its dialog for this overload.
        pay(
            activity,
            sku,
            customData,
            userName,
            { info: PaySuccessInfo -> paySuccess?.invoke(info.sku) },
            { info: PayFailInfo -> payFail?.invoke(info.sku, info.code, info.message ?: "") })
    }

    /**
     * Hides loading first, then reports the failure. With a callback it gets a PayFailInfo;
     * without one, an activity gets a tip dialog with an OK button; with neither, the failure is
     * only logged.
     */
    internal fun onPayFailed(
        activity: Activity?,
        sku: Sku,
        code: Int,
        message: String,
        serverMessage: Message?,
        callback: ((PayFailInfo) -> Unit)? = null,
        payOrderId: String? = null
    ) {
        Logger.d("pay onPayFailed $code $message")
        hideLoading(activity)
        if (callback != null) {
            callback(PayFailInfo(sku, code, message, serverMessage, payOrderId))
        } else if (activity != null) {
            TipDialog(activity)
                .setMessage(message)
                .setPositiveButton(activity.getString(R.string.ok))
                .show()
        }
    }

    /**
     * 查询订阅情况
     */
    @Deprecated("use querySubscribeInfoAll")
    suspend fun querySubscribeInfo(payChannel: Int? = null) = Request.getSubscribeInfo(payChannel)

    /**
     * 查询订阅情况
     */
    suspend fun querySubscribeInfoAll(payChannel: Int? = null) = Request.getSubscribeInfoList(payChannel)

    /**
     * 退款
     * @param payOrderId 支付订单id
     * @param channel 支付渠道
     * @param refundOptions 退款选项 1 退订, 2 退款, 3 退订并退款
     */
    suspend fun refund(
        payOrderId: String?,
        channel: Int,
        refundOptions: Int = 3
    ) = Request.refundAndFeedback(payOrderId.orEmpty(), channel, refundOptions)

    /**
     * 取消订阅
     */
    @Deprecated("use cancelSubscribeBySubId instead")
    suspend fun cancelSubscribe(payChannel: Int = 1) = Request.unsubscribeChannel(payChannel)

    /**
     * 取消订阅
     */
    suspend fun cancelSubscribeBySubId(agreementId: Long) = Request.unsubscribeAgreement(agreementId)

    /**
     * 注销
     */
    suspend fun unregister() = PayManager.unregister()

    /**
     * 增加VIP天数
     */
    suspend fun addVipDay(name: String?, pwd: String?) = Request.auditVip(name.orEmpty(), pwd.orEmpty())

    /**
     * 清理VIP
     */
    suspend fun clearVip(): Boolean {
        val response = Request.clearVip()
        // True only when the response and its message are present and isSuccess() is true; a null
        // response counts as failure.
        return response?.message?.isSuccess() == true
    }

    /**
     * 登出
     */
    suspend fun logout() = PayManager.logout()

    /**
     * 查询订单状态
     */
    suspend fun queryPayOrderStatus(payOrderId: String?) = Request.payOrderStatus(payOrderId.orEmpty())

    /**
     * 订阅记录
     */
    suspend fun querySubscribeRecord() = Request.getSubscribeRecords()

    /**
     * 拉取配置
     */
    suspend fun queryPkgConfig() = Request.getPkgConfig()

    /**
     * Aggregator channels name the Alipay app unless useSubPayChannel is false or null, because
     * the check is == true. For example, PAY_CHANNEL_DOU_GONG gives the Alipay text by default and
     * the Dou Gong text when false is passed. Channels with no case, such as PAY_CHANNEL_MOBILE,
     * give "".
     */
    fun getPayChannelAppName(payChannel: Int, useSubPayChannel: Boolean? = true): String {
        return when (payChannel) {
            PAY_CHANNEL_WX -> context.getString(R.string.pay_sdk_wx_pay)
            PAY_CHANNEL_ALI -> context.getString(R.string.pay_sdk_alipay_app)
            PAY_CHANNEL_HUAWEI -> context.getString(R.string.pay_sdk_huawei_pay)
            PAY_CHANNEL_EASY_PAY -> if (useSubPayChannel == true) {
                context.getString(R.string.pay_sdk_alipay_app)
            } else {
                context.getString(R.string.pay_sdk_easy_pay)
            }

            PAY_CHANNEL_DOU_GONG -> if (useSubPayChannel == true) {
                context.getString(R.string.pay_sdk_alipay_app)
            } else {
                context.getString(R.string.pay_sdk_dou_gong_pay)
            }

            PAY_CHANNEL_KUAI_QIAN -> context.getString(R.string.pay_sdk_kuai_qian_pay)
            PAY_CHANNEL_ZAN_BEI -> if (useSubPayChannel == true) {
                context.getString(R.string.pay_sdk_alipay_app)
            } else {
                context.getString(R.string.pay_sdk_zan_bei_pay)
            }

            PAY_CHANNEL_ZHI_HE -> if (useSubPayChannel == true) {
                context.getString(R.string.pay_sdk_alipay_app)
            } else {
                context.getString(R.string.pay_sdk_zhi_he_pay)
            }

            PAY_CHANNEL_DV_PAY -> if (useSubPayChannel == true) {
                context.getString(R.string.pay_sdk_alipay_app)
            } else {
                "DV Pay"
            }

            PAY_CHANNEL_HONOR -> context.getString(R.string.pay_sdk_honor_pay)
            PAY_CHANNEL_XIAOMI -> context.getString(R.string.pay_sdk_xiaomi_pay)
            else -> ""
        }
    }

    fun isAppInstalled(payChannel: Int): Boolean {
        // Aggregator channels check the same package as PAY_CHANNEL_ALI. Channels with no entry
        // here, such as PAY_CHANNEL_XIAOMI or PAY_CHANNEL_KUAI_QIAN, return false without querying
        // the package manager.
        val packageName = when (payChannel) {
            PAY_CHANNEL_WX -> "com.tencent.mm"
            PAY_CHANNEL_ALI -> "com.eg.android.AlipayGphone"
            PAY_CHANNEL_HUAWEI -> "com.huawei.hwid"
            PAY_CHANNEL_HONOR -> "com.hihonor.id"
            // 以下渠道通过支付宝完成支付
            PAY_CHANNEL_EASY_PAY,
            PAY_CHANNEL_DOU_GONG,
            PAY_CHANNEL_ZAN_BEI,
            PAY_CHANNEL_ZHI_HE,
            PAY_CHANNEL_DV_PAY -> "com.eg.android.AlipayGphone"

            else -> ""
        }
        if (packageName.isEmpty()) {
            return false
        }
        // A package the package manager cannot find throws NameNotFoundException, which is turned
        // into null and so into false.
        val packageInfo: PackageInfo? = try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        return packageInfo != null
    }

    val payConfig: PayConfig
        get() = _payConfig ?: PayConfig()

    /**
     * 用户id
     */
    fun getUserId(): String? = PayManager.userFlow.value?.id ?: PaySpConfig.userId

    /**
     * Uses the user id when one exists, from the cached user first and then from prefs, and
     * otherwise the device token.
     */
    val paymentUserId: String?
        get() = getUserId() ?: getDeviceToken()

    /**
     * 设备唯一标识
     */
    fun getDeviceToken() = PayManager.getDeviceToken()

    /**
     * 获取用户登录状态
     */
    fun isLogin(): Boolean {
        // Once a user is loaded, being logged in means having a non-blank
        // paymentThirdPlatformUserId. The stored flag is used only while the flow is still null.
        val user = PayManager.userFlow.value
        if (user != null) {
            return !user.paymentThirdPlatformUserId.isNullOrBlank()
        }
        return PaySpConfig.isLogin
    }

    /**
     * 用户VIP状态
     */
    fun isVip(): Boolean {
        // Same precedence as isLogin: the loaded user's isVip, otherwise the persisted flag.
        val user = PayManager.userFlow.value
        return if (user != null) {
            user.isVip
        } else {
            PaySpConfig.isVip
        }
    }

    /**
     * Makes a network request and returns true if any subscription record is renewing; an empty
     * list gives false.
     */
    suspend fun isOnSubscribe() = querySubscribeInfoAll().any { it.isRenewal }

    /**
     * 跳转支付宝设置页面
     */
    fun openAlipaySettingPage() {
        // runCatching swallows any failure to start the intent, for example when no app handles
        // the scheme. NEW_TASK is needed because the stored context is not an Activity.
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("alipays://platformapi/startapp?appId=20000024")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * 打开订阅/会员信息页面，并显示订阅记录信息
     */
    fun openSubscribeInfoPage(context: Context) {
        // SHOW_RECORD makes the info page also show the subscription records.
        val intent = Intent(context, SubInfoActivity::class.java)
        intent.putExtra("SHOW_RECORD", true)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 打开订阅记录页面
     */
    fun openSubscribeRecordPage(context: Context) {
        val intent = Intent(context, SubRecordActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    internal fun showLoading(activity: Activity?) {
        if (activity == null) {
            return
        }
        // A showLoading hook in the config's uiBridge replaces the built-in dialog completely;
        // otherwise the shared dialog is reused if it already exists.
        if (_payConfig?.uiBridge?.showLoading != null) {
            _payConfig?.uiBridge?.showLoading?.invoke(activity)
        } else {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(activity)
            }
            // Does nothing when activity is null, matching hideLoading's null check.
            loadingDialog?.show()
        }
    }

    internal fun hideLoading(activity: Activity?) {
        if (activity == null) {
            return
        }
        if (_payConfig?.uiBridge?.hideLoading != null) {
            _payConfig?.uiBridge?.hideLoading?.invoke(activity)
        } else {
            // The dialog is dismissed and dropped, so the next showLoading builds a new one for
            // whichever activity it is given.
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    /**
     * 隐私政策
     */
    const val PAGE_PRIVACY = "privacy"

    /**
     * 用户协议
     */
    const val PAGE_USER_AGREEMENT = "user_agreement"

    // 支付宝支付
    const val PAY_CHANNEL_ALI = 1

    // 华为支付
    const val PAY_CHANNEL_HUAWEI = 5

    // 微信支付
    const val PAY_CHANNEL_WX = 0

    // 不支持支付
    const val PAY_CHANNEL_NONE = -1

    // 小米支付
    const val PAY_CHANNEL_XIAOMI = 8

    // 荣耀支付
    const val PAY_CHANNEL_HONOR = 7

    // 易生支付
    const val PAY_CHANNEL_EASY_PAY = 10

    /**
     * Has no entry in isAppInstalled; it maps to an app name only through getPayChannelAppName.
     */
    const val PAY_CHANNEL_DOU_GONG = 12

    /**
     * Has no case in getPayChannelAppName or isAppInstalled, so it gives "" and false.
     */
    const val PAY_CHANNEL_MOBILE = 14

    //  快钱
    const val PAY_CHANNEL_KUAI_QIAN = 15

    // 赞呗
    const val PAY_CHANNEL_ZAN_BEI = 18

    //  智合
    const val PAY_CHANNEL_ZHI_HE = 24

    //  Dv Pay
    const val PAY_CHANNEL_DV_PAY = 26

    /**
     * Success is 0 and every failure code below is negative.
     */
    const val PAY_RESULT_SUCCESS = 0

    /**
     * These codes pick the fallback message in PayResultCallback.onFail; PAY_RESULT_PARAM_ERROR is
     * also the code login reports for an unsupported channel.
     */
    const val PAY_RESULT_USER_CANCEL = -2
    const val PAY_RESULT_ORDER_ERROR = -3
    const val PAY_RESULT_NOT_SIGN = -4
    const val PAY_RESULT_OTHER_ERROR = -1
    const val PAY_RESULT_NOT_INSTALL = -10
    const val PAY_RESULT_NOT_PHONE_LOGIN = -11
    const val PAY_RESULT_PARAM_ERROR = -99

    const val REQUEST_CODE_PURCHASE = 61001
    const val REQUEST_CODE_LOGIN = 61002

    /**
     * Sku type values, from one-time purchase through subscription to consumable.
     */
    const val SKU_TYPE_DISPOSABLE = 1

    const val SKU_TYPE_SUBSCRIBE = 2

    const val SKU_TYPE_CONSUME = 3

    // 0 仅签订协议 1 协议+支付
    const val SIGN_TYPE_SIGN_ONLY = 0

    /**
     * Sign-only is 0, signing plus payment is 1.
     */
    const val SIGN_TYPE_PAY = 1

    /**
     * 退款流程的选项 1 退订, 2 退款, 3 退订并退款
     */
    const val REFUND_OPTION_UNSUBSCRIBE_ONLY = 1
    /**
     * The same values that refund takes as refundOptions.
     */
    const val REFUND_OPTION_REFUND_ONLY = 2
    const val REFUND_OPTION_UNSUBSCRIBE_REFUND_BOTH = 3
}
