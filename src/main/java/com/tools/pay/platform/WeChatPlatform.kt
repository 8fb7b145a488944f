/*
 * Implements the WeChat channel of the SDK's IPlatform: login by SendAuth, payment by a
 * server-created order sent as PayReq, and sign-only orders sent through a mini program or a
 * business webview. The singleton keeps the in-flight state: listener for login and auth codes,
 * and payCallback, pendingPayOrderId and activityRef for payment and signing. WeChat responses
 * reach handleResponse, which routes them by type. A sign flow ends either with its response or
 * when the caller or entry activity resumes; both paths lead to pollSignResult, which asks the
 * server for the order status. login and pay set this state before sending a request, and the
 * result paths clear it.
 */
package com.tools.pay.platform

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleEventObserver
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tools.pay.ActivityLifecycleObserver
import com.tools.pay.ActivityScopes
import com.tools.pay.AuthCodeListener
import com.tools.pay.AuthListener
import com.tools.pay.delayedUserQueryCoroutine
import com.tools.pay.LoginListener
import com.tools.pay.PayAuth
import com.tools.pay.PaySdk
import com.tools.pay.R
import com.tools.pay.Reporter
import com.tools.pay.entity.CommonPayReq
import com.tools.pay.entity.PayOrderStatus
import com.tools.pay.net.Request
import com.tools.pay.net.isAlive
import com.tools.pay.utils.Logger
import java.lang.ref.SoftReference

object WeChatPlatform : IPlatform {

    /**
     * Shared by login and requestAuthCode; each outcome path clears it, so a listener receives one
     * result per request.
     */
    private var listener: AuthListener? = null

    var authCodeListener: AuthListener?
        get() = listener
        set(value) {
            listener = value
        }
    /**
     * Created from the first appId seen by either auth or pay; later calls reuse the existing
     * instance whatever appId they carry.
     */
    internal var wxApi: IWXAPI? = null
    internal var lifecycleObserver: LifecycleEventObserver? = null

    // 等待查询支付/签约结果的订单号
    internal var pendingPayOrderId: String? = null
    /**
     * Set only once WeChat is confirmed installed in pay; cleared after the pay response or after
     * sign polling completes.
     */
    internal var payCallback: PayCallback? = null
    /**
     * A soft reference, so a sign flow does not keep the caller activity alive; pollSignResult
     * uses it to show and hide loading.
     */
    internal var activityRef: SoftReference<Activity>? = null
    /**
     * Compared by class name when an activity resumes, to detect the user returning from WeChat
     * during signing.
     */
    private var callerActivityName: String? = null // 记录调用支付的 Activity 名称

    /**
     * Channel 0 is the same id passed to PayAuth.login and getPayChannelAppName in this object.
     */
    override val payChannel: Int get() {
        return 0
    }

    /**
     * 支付或登录结果回调
     */
    fun handleResponse(baseResp: BaseResp) {
        // Types handled: login (SendAuth), pay, sign webview and mini program or business view;
        // all other types are ignored.
        when (baseResp.type) {
            // 登录
            1 -> {
                if (baseResp !is SendAuth.Resp) return
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        val code = baseResp.code
                        val listenerRef = listener
                        // A LoginListener gets the code exchanged by PayAuth.login; the return
                        // skips the clearing below, so the coroutine clears listener after login
                        // finishes.
                        if (listenerRef is LoginListener) {
                            // 后续为接口请求
                            MainScope().launch {
                                PayAuth.login(0, code, null, listener as? LoginListener)
                                listener = null
                            }
                            return
                        }
                        // Listeners that are neither LoginListener nor AuthCodeListener receive no
                        // success call, only the clearing below.
                        if (listenerRef !is AuthCodeListener) return
                        listenerRef.onSuccess(code)
                    }

                    // User cancel is reported as -2; every other non-OK code passes WeChat's own
                    // errCode through.
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        listener?.onError(
                            -2,
                            "",
                            PaySdk.context.getString(R.string.pay_sdk_login_cancel)
                        )
                    }

                    else -> {
                        listener?.onError(
                            baseResp.errCode,
                            "",
                            PaySdk.context.getString(R.string.pay_sdk_login_fail)
                        )

                    }
                }
                // Reached after errors and after AuthCodeListener success.
                listener = null
            }
            // 打开签约
            25 -> {
                // errCode is not checked here; success or failure of signing is decided only by
                // polling the server.
                Logger.d("WXOpenBusinessWebview resp resultInfo=${(baseResp as? WXOpenBusinessWebview.Resp)?.resultInfo}, start loopForSignResult")
                // The watcher set up by startSignWatch starts the same polling on resume, so it is
                // reset before polling begins here.
                resetLifecycleCallbacks()
                if (pendingPayOrderId != null) {
                    // State is cleared only after polling returns, because pollSignResult reads
                    // payCallback and activityRef while it runs.
                    MainScope().launch {
                        pollSignResult(pendingPayOrderId!!)
                        lifecycleObserver = null
                        payCallback = null
                        activityRef = null
                        pendingPayOrderId = null
                    }
                } else {
                    Logger.d("pendingPayOrderId is null, ignore")
                    // In this branch orderId is always null.
                    payCallback?.onFail(errCode = -1, orderId = pendingPayOrderId)
                    lifecycleObserver = null
                    payCallback = null
                    activityRef = null
                    pendingPayOrderId = null
                }
            }
            // 拉起微信小程序 / 打开业务页面
            19, 26 -> {
                if (baseResp is WXLaunchMiniProgram.Resp) {
                    Logger.d("WXLaunchMiniProgram resp extMsg=${baseResp.extMsg}")
                }

                if (baseResp is WXOpenBusinessView.Resp) {
                    Logger.d("WXOpenBusinessView resp extMsg=${baseResp.extMsg}, businessType=${baseResp.businessType}")
                }
                Logger.d("handleResponse type=${baseResp.type}, start loopForSignResult")
                resetLifecycleCallbacks()
                if (pendingPayOrderId != null) {
                    MainScope().launch {
                        pollSignResult(pendingPayOrderId!!)
                        lifecycleObserver = null
                        payCallback = null
                        activityRef = null
                        pendingPayOrderId = null
                    }
                } else {
                    Logger.d("pendingPayOrderId is null, ignore")
                    payCallback?.onFail(errCode = -1, orderId = pendingPayOrderId)
                    lifecycleObserver = null
                    payCallback = null
                    activityRef = null
                    pendingPayOrderId = null
                }
            }
            // 支付
            5 -> {
                // Captured before the callbacks run, since pendingPayOrderId is cleared right
                // after.
                val orderId = pendingPayOrderId
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        Reporter.onEvent("pay_wx_suc")

                        // Success here relies on the client errCode alone; unlike signing, no
                        // server status query is made.
                        payCallback?.onSuccess(orderId)
                    }

                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        Reporter.onEvent("pay_wx_cancel")
                        payCallback?.onFail(errCode = -2, orderId = orderId)
                    }

                    else -> {
                        Reporter.onEvent("pay_wx_fail_" + baseResp.errCode)
                        payCallback?.onFail(errCode = -1, orderId = orderId)
                    }
                }
                payCallback = null
                pendingPayOrderId = null
            }

            else -> {
                // no-op
            }

        }
    }

    /**
     * 轮询查询签约结果
     * 最多查询 4 次，每次查询前等待 1 秒
     */
    internal suspend fun pollSignResult(orderId: String) {
        // Resolved once; the same possibly null activity is handed to hideLoading later.
        val activity = activityRef?.get()
        activity?.takeIf { it.isAlive }?.let {
            PaySdk.showLoading(it)
        }
        // 默认签约为失败
        var signResult = false
        Logger.d("start check sign result")
        // Four attempts (i = 0..3), each after a 1 s delay: a sign confirmed on the second query
        // reports success after about 2 s, and no confirmation fails after about 4 s plus request
        // time.
        loop@ for (i in 0..3) {
            delay(1000)
            Logger.d("loop check sign result, retry count $i")
            // 遇到请求错误视为未签约成功
            val status: PayOrderStatus? = Request.payOrderStatus(orderId)
            if (status != null && status.isSignSuccess) {
                signResult = true
                break@loop
            }
        }

        Logger.d("loop finish, signResult = $signResult")

        // Called even when loading was not shown because the activity was gone or not alive.
        PaySdk.hideLoading(activity)

        // Sign failure is reported as -4 with the order id.
        if (signResult) {
            Reporter.onEvent("pay_wx_sign_suc")
            payCallback?.onSuccess(orderId)
        } else {
            Reporter.onEvent("pay_wx_sign_fail")
            payCallback?.onFail(-4, orderId = orderId)
        }
        // 签约成功/失败
        if (payCallback == null) {
            MainScope().launch { delayedUserQueryCoroutine() }
        }
    }

    override fun init(context: Context) {
        super.init(context)
    }

    fun requestAuthCode(appId: String) = sendAuthRequest(appId)

    //wechat
    private fun sendAuthRequest(appId: String) {
        // An empty appId fails with -99 before any WeChat API is created.
        if (appId.isEmpty()) {
            Logger.d("微信appId不能为空")
            listener?.onError(
                -99,
                "",
                PaySdk.context.getString(R.string.pay_sdk_wechat_param_fail)
            )
            listener = null
            return
        }
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(PaySdk.context, appId, false)
            wxApi?.registerApp(appId)
        }
        // A missing or uninstalled WeChat fails with -10 and the channel-0 app name in the
        // message.
        wxApi?.takeIf { it.isWXAppInstalled }
            ?.let {
                listener?.onStart()
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "pay_auth"
                wxApi?.sendReq(req)
            } ?: run {
            listener?.onError(
                -10, "", PaySdk.context.getString(
                    R.string.pay_sdk_failed_not_install,
                    PaySdk.getPayChannelAppName(0)
                )
            )
            listener = null
        }
    }

    override fun login(
        request: LoginRequest,
        loginListener: LoginListener?
    ) {
        // Non-String data becomes an empty appId and ends in the -99 error above.
        val appId = request.data as? String ?: ""
        listener = loginListener
        sendAuthRequest(appId)
    }


    override fun pay(request: PayRequest, callback: PayCallback) {
        // The order request runs in a scope tied to the calling activity.
        val parentScope =
            ActivityScopes.scopeFor(request.activity)
        parentScope.launch {
            // Buyer name falls back from request.userName to the current user's nickName, then
            // bizId.
            val response = Request.createSkuPayOrder(
                request.sku.id,
                request.customData,
                (request.userName ?: (ActivityScopes.currentUser.value?.nickName
                    ?: ActivityScopes.currentUser.value?.bizId)),
            )
            val result: CommonPayReq? = response?.result as CommonPayReq?
            val appId: String? = result?.appId
            // A missing result or appId fails with -3 and the server message before any state is
            // set.
            if (result == null || appId.isNullOrEmpty()) {
                callback.onFail(-3, null, response?.message)
                return@launch
            }
            wxApi ?: run {
                wxApi = WXAPIFactory.createWXAPI(PaySdk.context, appId, false)
                wxApi?.registerApp(appId)
            }
            val api = wxApi
            if (api != null && api.isWXAppInstalled) {
                // State is stored only on this branch, so a not-installed failure leaves earlier
                // state as it was.
                payCallback = callback
                pendingPayOrderId = result.payOrderId
                // Sign-only orders never send PayReq; their outcome comes from polling instead of
                // a pay response.
                if (result.isOnlySign) {
                    // 仅签约
                    pendingPayOrderId = result.payOrderId
                    val userName = result.miniprogramUsername
                    val path = result.miniprogramPath
                    // 签约方法：1.调用 WXOpenBusinessWebview 拉起微信； 2.调用 WXLaunchMiniProgram 拉起微信小程序
                    if (!userName.isNullOrEmpty() && !path.isNullOrEmpty()) {
                        Logger.d("start sign by WXLaunchMiniProgram")
                        // The watch starts before the request is sent, so a resume of the caller
                        // after WeChat returns is caught.
                        startSignWatch(request.activity)
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = userName
                        req.path = path
                        req.miniprogramType = 0
                        wxApi?.sendReq(req)
                    } else {
                        // 打开微信，走 webview
                        val sign = result.sign
                        if (sign.isNullOrEmpty()) {
                            Logger.d("sign param error, not WXLaunchMiniProgram or WXOpenBusinessWebview")
                            payCallback?.onFail(-99, orderId = pendingPayOrderId)
                            payCallback = null
                            pendingPayOrderId = null
                        } else {
                            Logger.d("start sign by WXOpenBusinessWebview")
                            startSignWatch(request.activity)
                            val req = WXOpenBusinessWebview.Req().apply {
                                businessType = 12
                                queryInfo = hashMapOf("pre_entrustweb_id" to sign)
                            }
                            wxApi?.sendReq(req)
                        }
                    }
                } else {
                    // 普通的 PayReq
                    pendingPayOrderId = result.payOrderId
                    // Every PayReq field comes straight from the server result; the client
                    // computes no signature.
                    val record = PayReq().apply {
                        this.appId = result.appId
                        this.partnerId = result.partnerId
                        this.prepayId = result.prepayId
                        this.packageValue = result.packageValue
                        this.nonceStr = result.nonceStr
                        this.timeStamp = result.timeStamp
                        this.sign = result.sign
                    }
                    wxApi?.sendReq(record)
                }
            } else {
                // Fails with -10 without touching payCallback or pendingPayOrderId.
                callback.onFail(-10)
            }
        }
    }

    /**
     * Records the caller and installs a resume watcher that starts sign polling once the user
     * comes back, whether or not a WeChat response arrives.
     */
    private fun startSignWatch(activity: Activity?) {
        activity?.let { callerActivity ->
            callerActivityName = callerActivity.javaClass.name
            activityRef = SoftReference(callerActivity)
        }
        resetLifecycleCallbacks()
        lifecycleCallbacks = ActivityLifecycleObserver(
            ActivityLifecycleObserver.defaultExcludeActivities
        ) { resumeActivity ->
            val isWXEntryActivity =
                resumeActivity.javaClass.name == RealWXEntryActivity::class.java.name
            val isCallerActivity = resumeActivity.javaClass.name == callerActivityName
            if (isWXEntryActivity) {
                // WXEntryActivity 恢复时立即 finish
                Logger.d("WXEntryActivity resumed, finish WXEntryActivity. start loopForSignResult")
                resumeActivity.finish()
            }
            if (isCallerActivity) {
                Logger.d("callerActivity resumed, start loopForSignResult")
            }
            // The watch is reset first, so a later resume does not start a second poll for the
            // same order.
            if (isWXEntryActivity || isCallerActivity) {
                resetLifecycleCallbacks()
                if (pendingPayOrderId != null) {
                    // 进入轮询逻辑
                    MainScope().launch {
                        pollSignResult(pendingPayOrderId!!)
                        lifecycleObserver = null
                        payCallback = null
                        activityRef = null
                        pendingPayOrderId = null
                    }
                } else {
                    Logger.d("pendingPayOrderId is null, ignore")
                    payCallback?.onFail(-1, orderId = pendingPayOrderId)
                    lifecycleObserver = null
                    payCallback = null
                    activityRef = null
                    pendingPayOrderId = null
                }

            }
        }
        (PaySdk.context as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

}
