package com.tools.pay

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.PushMessage
import com.tools.pay.net.BaseResponse
import com.tools.pay.net.Request
import com.tools.pay.net.toJsonBody
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The app's notices, kept by the pay server: list, unread count, mark read. The push keys and the
 * handler told of new and clicked messages are kept from init.
 */
object PayPush {
    var appKey: String? = null
        private set
    var messageSecret: String? = null
        private set
    var pushMessageHandler: PushMessageHandler? = null
        private set

    fun init(context: Context, appKey: String, messageSecret: String, handler: PushMessageHandler?) {
        this.appKey = appKey
        this.messageSecret = messageSecret
        this.pushMessageHandler = handler
    }

    suspend fun getMessageList(page: Int, size: Int): List<PushMessage>? {
        val url = (Request.getBaseUrl2() + "/api/v1/push/message/list").toHttpUrl().newBuilder()
            .addQueryParameter("page", page.toString())
            .addQueryParameter("size", size.toString())
            .build()
        val type = object : TypeToken<BaseResponse<List<PushMessage>?>>() {}.type
        val json = Request.executeRequest(okhttp3.Request.Builder().url(url).get().build()) ?: return null
        @Suppress("UNCHECKED_CAST")
        return Request.parseBaseResponse(json, type)?.result as? List<PushMessage>
    }

    suspend fun getUnReadCount(): Int {
        val url = Request.getBaseUrl2() + "/api/v1/push/message/unread/count"
        val type = object : TypeToken<BaseResponse<Int?>>() {}.type
        val json = Request.executeRequest(okhttp3.Request.Builder().url(url).get().build()) ?: return 0
        return Request.parseBaseResponse(json, type)?.result as? Int ?: 0
    }

    suspend fun markRead(id: String): Boolean {
        val request = RequestBuilders.builderFor(Request.getBaseUrl2() + "/api/v1/push/message/read")
            .post(mapOf("id" to id).toJsonBody()).build()
        val type = object : TypeToken<BaseResponse<Any?>>() {}.type
        val json = Request.executeRequest(request) ?: return false
        return Request.parseBaseResponse(json, type)?.message?.isSuccess() == true
    }
}
