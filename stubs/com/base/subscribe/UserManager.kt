// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the user calls of the
// app, handed on to the app's pay SDK (PaySdk), whose server says who is signed in and VIP.
package com.base.subscribe

import com.base.subscribe.bean.UserInfo
import com.tools.pay.PaySdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object UserManager {
    var featureHidden = false
    var analyticsEnabled = true

    fun getLocalUserInfo(): UserInfo? = PaySdk.userFlow.value

    fun isLogin(): Boolean = PaySdk.isLogin()

    fun isLoggedIn(): Boolean = PaySdk.isLogin()

    fun isVip(): Boolean = PaySdk.isVip()

    fun isForeverVip(): Boolean = getLocalUserInfo()?.isForeverVip == true

    fun vipExpireTimeTimestamp(): Long = getLocalUserInfo()?.vipExpireTimeTimestamp ?: 0L

    suspend fun queryUser(): UserInfo? = PaySdk.queryUser()

    /**
     * Queries the user on the main thread's scope and hands the answer (null on failure) back.
     */
    fun fetchUserInfo(callback: (UserInfo?) -> Unit) {
        MainScope().launch(Dispatchers.Main) { callback(runCatching { PaySdk.queryUser() }.getOrNull()) }
    }

    /**
     * After a sign-in: the user the platform returned is reloaded from the server, then handed on.
     */
    fun updateUserInfo(user: UserInfo?, callback: (UserInfo?) -> Unit) {
        if (user != null) PaySdk.userFlow.value = user
        fetchUserInfo { callback(it ?: user) }
    }

    fun observerUserFlow(block: (UserInfo?) -> Unit) {
        MainScope().launch { PaySdk.userFlow.collect { block(it) } }
    }

    suspend fun logout(): Boolean = PaySdk.logout()
}
