/*
 * Wraps PaySdk and UserManager for login state, subscription status and user info. requireLogin
 * runs the action only when already logged in. Otherwise it shows the login dialog with an empty
 * callback, so the action is not run after signing in. checkSubscription reports on an
 * io-dispatcher thread, not the main thread. isVip is true if either the cached user info or
 * UserManager says so.
 */
package com.norvavel.translate

import android.app.Activity
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.tools.pay.PaySdk
import kotlinx.coroutines.launch

object LoginHelper {

    val instance: LoginHelper
        get() = this

    /** Set when the VIP page's sign-in prompt led to a sign-in. */
    var vipUserInfoAutoShown = false

    fun requireLogin(
        activity: Activity,
        source: String,
        function: () -> Unit
    ) {
        if (isLoggedIn()) {
            function()
        } else {
            // The passed function is not kept, so a later sign-in does not trigger it.
            LoginDialogs.show(activity, source, true) {}
        }
    }

    fun requireLoginSimple(activity: Activity, source: String) {
        requireLogin(activity, source) {}
    }

    fun checkSubscription(onRes: (isOnSubscribe: Boolean) -> Unit) {
        // onRes is invoked on this background dispatcher, so UI work inside it must switch
        // threads.
        AppCoroutineScopes.appScope.launch(AppCoroutineScopes.handler + AppDispatchers.io) {
            // 未登录时直接回调false
            if (!isLoggedIn()) {
                onRes(false)
                return@launch
            }
            val isSub = PaySdk.isOnSubscribe()
            onRes(isSub)
        }
    }

    fun getLocalUserInfo(): UserInfo? {
        return UserManager.getLocalUserInfo()
    }

    fun fetchUserInfo(onResult: ((UserInfo?) -> Unit)?) {
        UserManager.fetchUserInfo{
            onResult?.invoke(it);
        }
    }

    fun isLoggedIn(): Boolean {
        return PaySdk.isLogin()
    }

    fun isVip():Boolean{
        // Missing local user info counts as false, but UserManager.isVip is still consulted.
        return (getLocalUserInfo()?.isVip?:false) || UserManager.isVip()
    }
}
