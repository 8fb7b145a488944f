package com.tools.pay

import com.tools.pay.entity.Sku
import com.tools.pay.entity.User
import com.tools.pay.net.Request
import com.tools.pay.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Holds the user of this device as the pay server knows it, and keeps the stored flags
 * (PaySpConfig) in step with the last answer.
 */
internal object PayManager {

    val userFlow = MutableStateFlow<User?>(null)

    /**
     * Registers the device (the server answers with its user) and reports the user once loaded.
     */
    fun init(initListener: InitListener?) {
        MainScope().launch {
            val user = withContext(Dispatchers.IO) { Request.login() }
            if (user != null) setUser(user)
            initListener?.onUserLoaded(queryUser() ?: user)
        }
    }

    suspend fun querySkus(page: String?, getDefaultPage: Boolean?, autoQueryThirdSku: Boolean): List<Sku> {
        val skus = Request.getSkuList(page, getDefaultPage) ?: return emptyList()
        skus.groupBy { it.payChannel }.forEach { (channel, list) ->
            PlatformRegistry.getPlatform(channel)?.configureSkus(autoQueryThirdSku, list)
        }
        return skus
    }

    suspend fun queryUser(): User? {
        val user = Request.getUserInfo()
        Logger.d("queryUser $user")
        if (user != null) setUser(user)
        return user
    }

    private fun setUser(user: User) {
        userFlow.value = user
        PaySpConfig.userId = user.id
        PaySpConfig.isVip = user.isVip
        PaySpConfig.isLogin = !user.paymentThirdPlatformUserId.isNullOrBlank()
        PaySpConfig.isNewUser = user.isNewUser
    }

    /**
     * Signs the account out on the server; the device then goes on as its own (unsigned) user.
     */
    suspend fun logout(): Boolean {
        val success = withContext(Dispatchers.IO) { Request.logout() }
        if (success) clearUser()
        return success
    }

    /**
     * Cancels the account on the server.
     */
    suspend fun unregister(): Boolean {
        val success = Request.cancelUser()?.isSuccess == true
        if (success) clearUser()
        return success
    }

    private suspend fun clearUser() {
        userFlow.value = null
        PaySpConfig.isLogin = false
        PaySpConfig.isVip = false
        PaySpConfig.userId = null
        queryUser()
    }

    fun getDeviceToken(): String =
        PaySpConfig.deviceToken ?: UUID.randomUUID().toString().also { PaySpConfig.deviceToken = it }
}
