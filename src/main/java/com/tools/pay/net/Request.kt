/*
 * Wraps each payment-service endpoint the SDK calls in one method of the Request object. Each
 * method builds an OkHttp request against the host chosen by getBaseUrl2() (getBlackAreaStrategy
 * uses a fixed host instead), sends it and turns the JSON reply into entity types. Every suspend
 * method hands its request to executeRequest, which enqueues it on the shared httpClient and
 * suspends until RegisterCallback resumes the continuation. The reply text then goes to
 * parseBaseResponse along with a TypeToken for the expected BaseResponse shape, and each parse
 * refreshes PaySpConfig.recentlyServerTime. The @WorkerThread methods login, checkLogin and logout
 * instead block on execute(), parse the reply themselves and turn any Exception into null or
 * false.
 */
package com.tools.pay.net

import androidx.annotation.WorkerThread

import com.google.gson.reflect.TypeToken
import com.norvavel.translate.MessageFormatter
import com.norvavel.translate.PathJoiner
import com.tools.pay.ActivityScopes
import com.tools.pay.GsonHolder
import com.tools.pay.PaySdk
import com.tools.pay.PaySpConfig
import com.tools.pay.RegisterCallback
import com.tools.pay.RequestBuilders
import com.tools.pay.SandBox
import com.tools.pay.entity.AlipayAuthInfo
import com.tools.pay.entity.CommonPayReq
import com.tools.pay.entity.DVPayData
import com.tools.pay.entity.DouGongPayData
import com.tools.pay.entity.EasyPayData
import com.tools.pay.entity.FunctionalPlan
import com.tools.pay.entity.FunctionalPlanGroup
import com.tools.pay.entity.KuaiQianBindResult
import com.tools.pay.entity.PayOrderStatus
import com.tools.pay.entity.PkgConfig
import com.tools.pay.entity.Sku
import com.tools.pay.entity.StrategyResult
import com.tools.pay.entity.SubscribeInfo
import com.tools.pay.entity.SubscribeRecord
import com.tools.pay.entity.User
import com.tools.pay.entity.ZanBeiPayData
import com.tools.pay.entity.ZhiHePayData

import java.lang.reflect.Type

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

internal object Request {
    /**
     * Header name sent with the value "true" by login and checkLogin; a const so other code in the
     * module can match the same name.
     */
    const val HEAD_REGISTER = "Register"
    /**
     * A zero-length body with no media type, shared by the login-style POSTs because OkHttp's
     * post() needs a non-null body; built once since a byte-array body can be written more than
     * once.
     */
    private val EMPTY_BODY: RequestBody = ByteArray(0).toRequestBody()

    /**
     * Client behind executeRequest, login and checkLogin, created by LongTimeoutClientProvider()
     * on first use; Kotlin's default synchronized lazy builds it only once even under concurrent
     * first calls.
     */
    private val httpClient: OkHttpClient by lazy {
        LongTimeoutClientProvider()
    }

    /**
     * A separate client used only by logout, created by ShortTimeoutClientProvider() on first use.
     */
    private val logoutClient: OkHttpClient by lazy {
        ShortTimeoutClientProvider()
    }

    /**
     * Blocking register/login call. It POSTs the empty body with the Register header through
     * httpClient and parses the reply with Gson directly rather than through parseBaseResponse, so
     * recentlyServerTime is not updated here. Returns the reply's User, or null on any exception.
     */
    @WorkerThread
    fun login(): User? {
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v2/user/login")
        val request = okhttp3.Request.Builder()
            .url(url)
            .header(HEAD_REGISTER, "true")
            .post(EMPTY_BODY)
            .build()
        return try {
            val response = httpClient.newCall(request).execute()
            // A non-2xx status or a missing body yields "", which Gson parses to null, so
            // apiResponse is null and the method returns null without throwing.
            val json = response.use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
            val type = object : TypeToken<BaseResponse<User>>() {}.type
            val apiResponse = GsonHolder.gson.fromJson<BaseResponse<User>>(json, type)
            // Only a reply flagged successful marks the user as registered and gets isNewUser set;
            // an unsuccessful reply still returns whatever result it carries.
            if (apiResponse?.isSuccess == true) {
                PaySpConfig.hasRegister = true

                apiResponse.result?.let {
                    // isNewUser is judged against the server's time when the reply carries one,
                    // falling back to the device clock otherwise.
                    it.isNewUser = ActivityScopes.isNewUser(it, apiResponse.serverTime ?: System.currentTimeMillis())
                }
            }
            apiResponse?.result
        } catch (e: Exception) {
            null
        }
    }

    @PublishedApi
    internal fun parseBaseResponse(json: String, responseType: Type) : BaseResponse<*>? {
        try {
            return (GsonHolder.gson.fromJson(json, responseType) as BaseResponse<*>?).apply {
                // Runs even when Gson yields null (as for an empty string), in which case the
                // device clock is stored. A reply with serverTime S stores S; one without stores
                // System.currentTimeMillis().
                PaySpConfig.recentlyServerTime = this?.serverTime ?: System.currentTimeMillis()
            }
        }catch (e: Exception){
            e.printStackTrace()
            return null
        }
    }

    /**
     * Posts a refund request for payOrderId and returns the parsed untyped reply, or null when the
     * call or the parse fails.
     */
    suspend fun refundAndFeedback(payOrderId: String, channel: Int, refundOptions: Int): BaseResponse<Any>? {
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/refund/refundAndFeedback")
        // reason is a fixed text and thirdAppId through source are sent as empty strings, so only
        // payOrderId, channel and refundOptions vary per call.
        val params = mapOf(
            "payOrderId" to payOrderId,
            "channel" to channel,
            "reason" to "用户主动退款",
            "refundOptions" to refundOptions,
            "thirdAppId" to "",
            "complainEventId" to "",
            "feedbackCode" to "",
            "feedbackContent" to "",
            "source" to ""
        )

        val request = RequestBuilders.builderFor(url).apply {
            post(params.toJsonBody())
        }.build()
        val responseType = object : TypeToken<BaseResponse<Any>>() {}.type
        val response = executeRequest(request)
        // as? checks only that the object is a BaseResponse; the generic argument is not checked,
        // so the real type of result comes from responseType.
        return if (response != null) { parseBaseResponse(response, responseType) as? BaseResponse<Any> } else null
    }

    /**
     * POSTs an empty JSON map to the VIP stop-time endpoint; the result stays typed as Any, so
     * callers have to inspect its shape themselves.
     */
    suspend fun getVipStopTime(): BaseResponse<Any>? {
        val builder = RequestBuilders.builderFor(MessageFormatter.join(getBaseUrl2(), "/api/v1/vip/stop/time")).apply {
            post(emptyMap<String, String?>().toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<Any>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) { parseBaseResponse(response, responseType) as? BaseResponse<Any> } else null
    }

    /**
     * Blocking logout through logoutClient with a GET. Success is read from the raw JSON rather
     * than BaseResponse: the method returns true only when the top-level message object has code
     * 200.
     */
    @WorkerThread
    fun logout(): Boolean {
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/user/logout")
        val request = okhttp3.Request.Builder()
            .url(url)
            .get()
            .build()
        return try {
            val response = logoutClient.newCall(request).execute()
            val json = response.use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
            // JSONObject("") throws, so an HTTP error (json is "") lands in the catch and returns
            // false; a reply without a message object gives null here and also returns false.
            val apiResponse = JSONObject(json).optJSONObject("message")
            apiResponse?.optInt("code") == 200
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Sends exactly the same request as login but reports only whether the reply was successful.
     * Unlike login, it does not set PaySpConfig.hasRegister, and it does not return the User whose
     * isNewUser it sets.
     */
    @WorkerThread
    fun checkLogin(): Boolean {
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v2/user/login")
        val request = okhttp3.Request.Builder()
            .url(url)
            .header(HEAD_REGISTER, "true")
            .post(EMPTY_BODY)
            .build()
        return try {
            val response = httpClient.newCall(request).execute()
            val json = response.use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
            val type = object : TypeToken<BaseResponse<User>>() {}.type
            val apiResponse = GsonHolder.gson.fromJson<BaseResponse<User>>(json, type)
            val success = apiResponse?.isSuccess == true
            if (success) {
                apiResponse?.result?.let { result ->
                    result.isNewUser = ActivityScopes.isNewUser(result, apiResponse.serverTime ?: System.currentTimeMillis())
                }
            }
            success
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Creates a DouGong payment for skuId on channel. When customData is given, Gson encodes it
     * into one JSON string first, so the params map carries it as a String value rather than a
     * nested map.
     */
    suspend fun createDouGongPay(channel: Int, skuId: String, customData: Map<String, Any?>?): BaseResponse<DouGongPayData?>? {
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/payment/dou/gong/pay")
        val params = mutableMapOf<String, Any>()
        params["skuId"] = skuId
        params["channel"] = channel
        if (customData != null) {
            val customDataJsonString = GsonHolder.gson.toJson(customData)
            params["customData"] = customDataJsonString
        }
        val builder = RequestBuilders.builderFor(url).apply {
            post(params.toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<DouGongPayData?>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) { parseBaseResponse(response, responseType) as? BaseResponse<DouGongPayData?> } else null
    }

    /**
     * Builds the same params as createDouGongPay, posts them to the easy-pay H5 endpoint and reads
     * the result as EasyPayData.
     */
    suspend fun createEasyPay(channel: Int, skuId: String, customData: Map<String, Any?>?): BaseResponse<EasyPayData?>? {
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/payment/easy/pay/h5")
        val params = mutableMapOf<String, Any>()
        params["skuId"] = skuId
        params["channel"] = channel
        if (customData != null) {
            val customDataJsonString = GsonHolder.gson.toJson(customData)
            params["customData"] = customDataJsonString
        }
        val builder = RequestBuilders.builderFor(url).apply {
            post(params.toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<EasyPayData?>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) { parseBaseResponse(response, responseType) as? BaseResponse<EasyPayData?> } else null
    }

    /**
     * Requests a DV pay signature with an empty JSON body, so no SKU or channel is sent.
     */
    suspend fun createDvPaySign(): BaseResponse<DVPayData?>? {
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/sku/payment/sign/dvpay")
        val params = emptyMap<String, Any>()
        val builder = RequestBuilders.builderFor(url).apply {
            post(params.toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<DVPayData?>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) { parseBaseResponse(response, responseType) as? BaseResponse<DVPayData?> } else null
    }

    // 注销用户
    suspend fun cancelUser(): BaseResponse<Any>? {
        // The URL is built by string concatenation, which relies on getBaseUrl2() having no
        // trailing slash. The request is a plain GET made with okhttp3.Request.Builder directly,
        // not RequestBuilders.builderFor.
        val url = "${getBaseUrl2()}/api/v1/user/cancel"
        val requestMap = emptyMap<String, Any>()

        val builder = okhttp3.Request.Builder().url(url).apply {
            get()
        }
        val responseType = object : TypeToken<BaseResponse<Any>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) {
            parseBaseResponse(response, responseType) as? BaseResponse<Any>
        } else {
            null
        }
    }

    // 第三方平台登录
    suspend fun loginThirdPlatform(type: Int, thirdCode: String, requestBody: Map<String, Any?>): BaseResponse<Any>? {
        // type and thirdCode are written into the query string as they are, while requestBody is
        // posted as JSON; the reply comes back untyped.
        val builder = RequestBuilders.builderFor("${getBaseUrl2()}/api/v1/user/login?type=${type}&thirdPlatformCode=${thirdCode}").apply {
            post(requestBody.toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<Any>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) {
            parseBaseResponse(response, responseType) as? BaseResponse<Any>
        } else {
            null
        }
    }


    /**
     * Fetches the SKU list and returns only its result, or null on failure.
     */
    suspend fun getSkuList(page: String?, getDefaultPage: Boolean?): List<Sku>? {
        val params = mutableMapOf<String, Any>()
        // Only non-null arguments become query parameters, through toString. For example, page =
        // "home" and getDefaultPage = false give ?page=home&getDefaultPage=false, and two nulls
        // give the bare URL.
        if (page != null) {
            params["page"] = page
        }
        if (getDefaultPage != null) {
            params["getDefaultPage"] = getDefaultPage
        }
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/sku/skuAll")
        // toHttpUrl throws IllegalArgumentException when the joined string is not a valid http or
        // https URL, so the base URL must be well formed.
        val request = url.toHttpUrl().newBuilder()
            .apply {
                params.forEach { (key, value) ->
                    addQueryParameter(key, value.toString())
                }
            }
            .build()
        // GET requests here are built with okhttp3.Request.Builder directly rather than
        // RequestBuilders.builderFor.
        val httpRequest = okhttp3.Request.Builder().url(request).get().build()
        val responseType = object : TypeToken<BaseResponse<List<Sku>?>>() {}.type
        val response = executeRequest(httpRequest)
        // as? List<Sku> checks only that the result is a List; its elements are whatever Gson
        // produced for the TypeToken.
        return if (response != null) { parseBaseResponse(response, responseType)?.result as? List<Sku> } else null
    }

    // 快钱绑卡
    suspend fun bindKuaiQianCard(
        bankId: String,
        cardHolderName: String,
        cardHolderId: String,
        phoneNo: String,
        cardType: String,
        redirectUrl: String
    ): KuaiQianBindResult? {
        // All six card fields are posted unconditionally. Only the result object is returned, so
        // the reply's message is dropped.
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/quick/money/bindCard")
        val json = mapOf(
            "bankId" to bankId,
            "cardHolderName" to cardHolderName,
            "cardHolderId" to cardHolderId,
            "phoneNo" to phoneNo,
            "cardType" to cardType,
            "redirectUrl" to redirectUrl
        ).toJsonBody()
        val request = RequestBuilders.builderFor(url).post(json).build()
        val responseType = object : TypeToken<BaseResponse<KuaiQianBindResult?>>() {}.type
        val response = executeRequest(request)
        return if (response != null) { parseBaseResponse(response, responseType)?.result as? KuaiQianBindResult } else null
    }

    // 快钱支付
    suspend fun payQuickMoney(skuId: String, currencyCode: String?, recordId: String?, customData: Map<String, Any?>?): BaseResponse<CommonPayReq?>? {
        // currencyCode, recordId and customData are left out of the body when they are null, not
        // sent as null; customData is Gson-encoded into a string first.
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/quick/money/pay")
        val params = mutableMapOf<String, Any>()
        params["skuId"] = skuId
        if (currencyCode != null) {
            params["currencyCode"] = currencyCode
        }
        if (recordId != null) {
            params["recordId"] = recordId
        }
        if (customData != null) {
            params["customData"] = GsonHolder.gson.toJson(customData)
        }
        val builder = RequestBuilders.builderFor(url).apply {
            post(params.toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<CommonPayReq?>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) { parseBaseResponse(response, responseType) as? BaseResponse<CommonPayReq?> } else null
    }

    /**
     * 获取会员状态
     */
    suspend fun getSubscribeInfo(payChannel: Int? = null): SubscribeInfo? {
        // payChannel becomes a query parameter only when it is given; with the default null, the
        // endpoint is called with no parameters.
        val params = mutableMapOf<String, Any>()
        if (payChannel != null) {
            params["payChannel"] = payChannel
        }
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/user/subscribe/info")
        val request = url.toHttpUrl().newBuilder()
            .apply {
                params.forEach { (key, value) ->
                    addQueryParameter(key, value.toString())
                }
            }
            .build()
        val httpRequest = okhttp3.Request.Builder().url(request).get().build()
        val responseType = object : TypeToken<BaseResponse<SubscribeInfo?>>() {}.type
        val response = executeRequest(httpRequest)
        return if (response != null) { parseBaseResponse(response, responseType)?.result as? SubscribeInfo } else null
    }

    /**
     * 获取会员状态[]
     */
    suspend fun getSubscribeInfoList(payChannel: Int? = null): List<SubscribeInfo> {
        // Same query rule as getSubscribeInfo, but against the endpoint that returns every
        // subscription.
        val params = mutableMapOf<String, Any>()
        if (payChannel != null) {
            params["payChannel"] = payChannel
        }
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/user/subscribe/info/all")
        val request = url.toHttpUrl().newBuilder()
            .apply {
                params.forEach { (key, value) ->
                    addQueryParameter(key, value.toString())
                }
            }
            .build()
        val httpRequest = okhttp3.Request.Builder().url(request).get().build()
        val responseType = object : TypeToken<BaseResponse<List<SubscribeInfo?>>>() {}.type
        val response = executeRequest(httpRequest)
        val subscribeInfos = if (response != null) { parseBaseResponse(response, responseType)?.result as? List<SubscribeInfo> } else null
        // Any failure, including a reply without a result, collapses to an empty list, so callers
        // cannot tell an error from having no subscriptions.
        return subscribeInfos ?: emptyList()
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): User? {
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/user/info")
        val request = url.toHttpUrl().newBuilder()
            .apply {
                // The map is empty, so no query parameters are added and the URL goes out as
                // joined; the same holds for the empty params maps in the other GET methods below.
                emptyMap<String, Any?>().forEach { (key, value) ->
                    addQueryParameter(key, value.toString())
                }
            }
            .build()
        val httpRequest = okhttp3.Request.Builder().url(request).get().build()
        val responseType = object : TypeToken<BaseResponse<User?>>() {}.type
        val response = executeRequest(httpRequest)
        return if (response != null) { parseBaseResponse(response, responseType)?.result as? User } else null
    }

    /**
     * Unlike every other endpoint here, this one uses a fixed host rather than getBaseUrl2(), so
     * neither the SandBox environment nor a configured baseUrl affects it.
     */
    suspend fun getBlackAreaStrategy(): StrategyResult? {
        val params = mutableMapOf<String, Any>()
        val url = "https://strategy.service.example/api/v1/client/strategy/ip/belong/black/area"
        val request = url.toHttpUrl().newBuilder()
            .apply {
                params.forEach { (key, value) ->
                    addQueryParameter(key, value.toString())
                }
            }
            .build()
        val httpRequest = okhttp3.Request.Builder().url(request).get().build()
        val responseType = object : TypeToken<BaseResponse<StrategyResult?>>() {}.type
        val response = executeRequest(httpRequest)
        return if (response != null) { parseBaseResponse(response, responseType)?.result as? StrategyResult } else null
    }

    // 功能
    @Deprecated("use functionalPlanGroup instead")
    suspend fun getFunctionalPlan(): FunctionalPlan? {
        // Deprecated in favour of getFunctionalPlanGroup, which queries the group endpoint and
        // returns FunctionalPlanGroup.
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/functional/find/code")
        val params = mutableMapOf<String, Any>()
        val request = url.toHttpUrl().newBuilder()
            .apply {
                params.forEach { (key, value) ->
                    addQueryParameter(key, value.toString())
                }
            }
            .build()
        val httpRequest = okhttp3.Request.Builder().url(request).get().build()
        val responseType = object : TypeToken<BaseResponse<FunctionalPlan?>>() {}.type
        val response = executeRequest(httpRequest)
        return if (response != null) { parseBaseResponse(response, responseType)?.result as? FunctionalPlan } else null
    }

    /**
     * Plain GET with no parameters; returns the parsed FunctionalPlanGroup, or null when the call
     * or the parse fails.
     */
    suspend fun getFunctionalPlanGroup(): FunctionalPlanGroup? {
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/functional/find/group/code")
        val params = mutableMapOf<String, Any>()
        val request = url.toHttpUrl().newBuilder()
            .apply {
                params.forEach { (key, value) ->
                    addQueryParameter(key, value.toString())
                }
            }
            .build()
        val httpRequest = okhttp3.Request.Builder().url(request).get().build()
        val responseType = object : TypeToken<BaseResponse<FunctionalPlanGroup?>>() {}.type
        val response = executeRequest(httpRequest)
        return if (response != null) { parseBaseResponse(response, responseType)?.result as? FunctionalPlanGroup } else null
    }

    /**
     * Fetches the SKU config with the same GET-then-extract-result pattern as the other query
     * methods.
     */
    suspend fun getPkgConfig(): PkgConfig? {
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/sku/config")
        val params = mutableMapOf<String, Any>()
        val request = url.toHttpUrl().newBuilder()
            .apply {
                params.forEach { (key, value) ->
                    addQueryParameter(key, value.toString())
                }
            }
            .build()
        val httpRequest = okhttp3.Request.Builder().url(request).get().build()
        val responseType = object : TypeToken<BaseResponse<PkgConfig?>>() {}.type
        val response = executeRequest(httpRequest)
        return if (response != null) { parseBaseResponse(response, responseType)?.result as? PkgConfig } else null
    }

    // 检查支付状态
    suspend fun payOrderStatus(payOrderId: String): PayOrderStatus? {
        // PathJoiner puts payOrderId into the URL path, not into a query parameter, so each order
        // gets its own status URL.
        val url = PathJoiner.join(getBaseUrl2(), "/api/v1/sku/payment/", payOrderId)
        val params = mutableMapOf<String, Any>()
        val request = url.toHttpUrl().newBuilder()
            .apply {
                params.forEach { (key, value) ->
                    addQueryParameter(key, value.toString())
                }
            }
            .build()
        val httpRequest = okhttp3.Request.Builder().url(request).get().build()
        val responseType = object : TypeToken<BaseResponse<PayOrderStatus?>>() {}.type
        val response = executeRequest(httpRequest)
        return if (response != null) { parseBaseResponse(response, responseType)?.result as? PayOrderStatus } else null
    }

    // 取消订阅
    suspend fun unsubscribeAgreement(customerAgreementId: Long): BaseResponse<Boolean>? {
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/sku/payment/unsubscribe/agreement")
        // The Long argument is sent under the key agreementId.
        val requestMap = mapOf("agreementId" to customerAgreementId)

        val builder = RequestBuilders.builderFor(url).apply {
            post(requestMap.toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<Boolean>>() { }.type
        val response = executeRequest(builder.build())
        return if (response != null) { parseBaseResponse(response, responseType) as? BaseResponse<Boolean> } else null
    }

    // 取消订阅
    suspend fun unsubscribeChannel(channel: Int): BaseResponse<Boolean>? {
        // payChannel travels in the query string, and the POST body is an empty JSON map.
        val url = "${getBaseUrl2()}/api/v1/sku/payment/unsubscribe?payChannel=$channel"
        val requestMap = emptyMap<String, Any?>()

        val builder = RequestBuilders.builderFor(url).apply {
            post(requestMap.toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<Boolean>>() { }.type
        val response = executeRequest(builder.build())
        return if (response != null) {
            parseBaseResponse(response, responseType) as? BaseResponse<Boolean>
        } else null
    }

    /**
     * Serializes data with the shared GsonHolder instance.
     */
    fun toJson(data: Any): String {
        return GsonHolder.gson.toJson(data)
    }

    /**
     * Reads PaySdk.payConfig on every call, so a changed environment or baseUrl takes effect on
     * the next request. In the SandBox environment, the fixed sandbox host is used even if a
     * baseUrl is configured.
     */
    fun getBaseUrl2(): String {
        val environment = PaySdk.payConfig.environment
        return if (environment == SandBox) {
            "https://sandbox.payment.example"
        } else {
            // A null or empty baseUrl falls back to the default host. Otherwise one trailing slash
            // is removed, e.g. a base ending in "/pay/" becomes ".../pay", which keeps the
            // string-template URLs in cancelUser, loginThirdPlatform and unsubscribeChannel from
            // getting a double slash. removeSuffix strips only one slash, so a base ending in "//"
            // keeps one.
            PaySdk.payConfig.baseUrl?.takeIf { it.isNotEmpty() }?.removeSuffix("/")
                ?: "https://api.service.example"
        }
    }

    @PublishedApi
    internal suspend fun executeRequest(request: okhttp3.Request): String? = suspendCancellableCoroutine { continuation ->
        httpClient.newCall(request).enqueue(RegisterCallback(continuation))
    }

    /**
     * 创建支付订单
     */
    suspend fun createSkuPayOrder(skuId: String, customData: Map<String, Any>?, userName: String?): BaseResponse<CommonPayReq?>? {
        // payType is always 1; customData is Gson-encoded, and userName is included only when it
        // is non-null.
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/sku/payment/pay")
        val params = mutableMapOf<String, Any>()
        params["skuId"] = skuId
        params["payType"] = 1
        if (customData != null) {
            params["customData"] = GsonHolder.gson.toJson(customData)
        }
        if (userName != null) {
            params["userName"] = userName
        }
        val builder = RequestBuilders.builderFor(url).apply {
            post(params.toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<CommonPayReq?>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) { parseBaseResponse(response, responseType) as? BaseResponse<CommonPayReq?> } else null
    }

    /**
     * 在线支付相关接口
     */
    suspend fun createThirdPay(skuId: String, currencyCode: String, customData: Map<String, Any>?): BaseResponse<CommonPayReq?>? {
        // Unlike payQuickMoney, currencyCode is required here and always sent; payType is fixed at
        // 1.
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/sku/payment/pay/third")
        val params = mutableMapOf<String, Any>()
        params["skuId"] = skuId
        params["currencyCode"] = currencyCode
        params["payType"] = 1
        if (customData != null) {
            params["customData"] = GsonHolder.gson.toJson(customData)
        }
        val builder = RequestBuilders.builderFor(url).apply {
            post(params.toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<CommonPayReq?>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) { parseBaseResponse(response, responseType) as? BaseResponse<CommonPayReq?> } else null
    }
    /**
     * Sends the same endpoint and body as createThirdPay; only the TypeToken differs, so the
     * reply's result is read as ZanBeiPayData.
     */
    suspend fun createZanBeiPay(skuId: String, currencyCode: String, customData: Map<String, Any>?): BaseResponse<ZanBeiPayData?>? {
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/sku/payment/pay/third")
        val params = mutableMapOf<String, Any>()
        params["skuId"] = skuId
        params["currencyCode"] = currencyCode
        params["payType"] = 1
        if (customData != null) {
            params["customData"] = GsonHolder.gson.toJson(customData)
        }
        val builder = RequestBuilders.builderFor(url).apply {
            post(params.toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<ZanBeiPayData?>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) { parseBaseResponse(response, responseType) as? BaseResponse<ZanBeiPayData?> } else null
    }

    /**
     * Sends the same endpoint and body as createThirdPay, with the result read as ZhiHePayData.
     */
    suspend fun createZhiHePay(skuId: String, currencyCode: String, customData: Map<String, Any>?): BaseResponse<ZhiHePayData?>? {
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/sku/payment/pay/third")
        val params = mutableMapOf<String, Any>()
        params["skuId"] = skuId
        params["currencyCode"] = currencyCode
        params["payType"] = 1
        if (customData != null) {
            params["customData"] = GsonHolder.gson.toJson(customData)
        }
        val builder = RequestBuilders.builderFor(url).apply {
            post(params.toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<ZhiHePayData?>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) { parseBaseResponse(response, responseType) as? BaseResponse<ZhiHePayData?> } else null
    }

    /**
     * userName is sent under the key name and pkgName under pwd. Returns true only when the reply
     * parses and its message reports success; a failed call or parse gives false.
     */
    suspend fun auditVip(userName: String, pkgName: String): Boolean {
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/vip/audit")
        val requestMap = mapOf(
            "name" to userName,
            "pwd" to pkgName,
        )

        val builder = RequestBuilders.builderFor(url).apply {
            post(requestMap.toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<Any?>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) { (parseBaseResponse(response, responseType) as? BaseResponse<Any?>)?.message?.isSuccess() == true } else false
    }

    /**
     * POSTs an empty JSON map to the clear endpoint and returns the untyped reply.
     */
    suspend fun clearVip(): BaseResponse<Any?>? {
        val builder = RequestBuilders.builderFor(MessageFormatter.join(getBaseUrl2(), "/api/v1/vip/clear")).apply {
            post(emptyMap<String, Any?>().toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<Any?>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) { parseBaseResponse(response, responseType) as? BaseResponse<Any?> } else null
    }

    // 支付宝授权
    suspend fun getAlipayAuthParam(): AlipayAuthInfo? {
        // Fetches the Alipay auth parameters with a query-less GET; returns the AlipayAuthInfo
        // result, or null when the call or the parse fails.
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/user/ali/auth/param")
        val params = mutableMapOf<String, Any>()
        val request = url.toHttpUrl().newBuilder()
            .apply {
                params.forEach { (key, value) ->
                    addQueryParameter(key, value.toString())
                }
            }
            .build()
        val httpRequest = okhttp3.Request.Builder().url(request).get().build()
        val responseType = object : TypeToken<BaseResponse<AlipayAuthInfo?>>() {}.type
        val response = executeRequest(httpRequest)
        return if (response != null) { parseBaseResponse(response, responseType)?.result as? AlipayAuthInfo } else null
    }

    // 获取订阅记录
    suspend fun getSubscribeRecords(): List<SubscribeRecord>? {
        // Returns the record list as parsed, which is null on failure or when the reply has no
        // result; unlike getSubscribeInfoList, it does not substitute an empty list.
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/user/subscribe/record")
        val params = mutableMapOf<String, Any>()
        val request = url.toHttpUrl().newBuilder()
            .apply {
                params.forEach { (key, value) ->
                    addQueryParameter(key, value.toString())
                }
            }
            .build()
        val httpRequest = okhttp3.Request.Builder().url(request).get().build()
        val responseType = object : TypeToken<BaseResponse<List<SubscribeRecord>?>>() {}.type
        val response = executeRequest(httpRequest)
        return if (response != null) { parseBaseResponse(response, responseType)?.result as? List<SubscribeRecord> } else null
    }

    // 校验荣耀支付
    suspend fun verifyHonor(purchaseToken: String, customData: Map<String, Any?>?): BaseResponse<Any>? {
        // Posts the purchase token to the Honor verify endpoint, with customData Gson-encoded when
        // present; the reply comes back untyped.
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/payment/honor/verify")
        val params = mutableMapOf<String, Any>()
        params["purchaseToken"] = purchaseToken
        if (customData != null) {
            val customDataJsonString = GsonHolder.gson.toJson(customData)
            params["customData"] = customDataJsonString
        }
        val builder = RequestBuilders.builderFor(url).apply {
            post(params.toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<Any>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) { parseBaseResponse(response, responseType) as? BaseResponse<Any> } else null
    }

    // 校验华为支付
    suspend fun verifyHuawei(purchaseData: String, signature: String, customData: Map<String, Any?>?): BaseResponse<Any>? {
        // purchaseData is sent unchanged under originalJson and signature under dataSignature;
        // customData is handled the same way as in verifyHonor.
        val url = MessageFormatter.join(getBaseUrl2(), "/api/v1/payment/huawei/verify")
        val params = mutableMapOf<String, Any>()
        params["originalJson"] = purchaseData
        params["dataSignature"] = signature
        if (customData != null) {
            val customDataJsonString = GsonHolder.gson.toJson(customData)
            params["customData"] = customDataJsonString
        }
        val builder = RequestBuilders.builderFor(url).apply {
            post(params.toJsonBody())
        }
        val responseType = object : TypeToken<BaseResponse<Any>>() {}.type
        val response = executeRequest(builder.build())
        return if (response != null) { parseBaseResponse(response, responseType) as? BaseResponse<Any> } else null
    }
}
