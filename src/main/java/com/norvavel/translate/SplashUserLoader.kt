package com.norvavel.translate

import com.base.subscribe.UserManager
import com.raltevo.simple.module.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 闪屏页用户信息加载与路由分发。
 *
 * 请求用户信息后移除延迟启动主页的回调；非 VIP 用户走 prepareAndNavigate，
 * 其余情况（含请求失败）调用 navigateToMain。
 *
 * Loads user info, removes the delayed main-launch callback, then calls
 * prepareAndNavigate for non-VIP users and navigateToMain otherwise.
 */
suspend fun SplashActivity.loadUserAndNavigate(scope: CoroutineScope) {
    val userDeferred = scope.async {
        UserManager.queryUser()
    }

    // runCatching turns any throwable from the query, cancellation included, into a failure.
    val result = runCatching { userDeferred.await() }

    // The delayed main launch is removed before routing, so it cannot fire on top of the
    // navigation below.
    MainThreadPoster.removeCallbacks("delayed_launch_main_token")

    result
        .onSuccess { userInfo ->
            showAgreementDialog = userInfo != null && !userInfo.isVip
        }
        .onFailure {
            showAgreementDialog = false
        }

    // A null user, a VIP user and a failed query all go to navigateToMain.
    if (showAgreementDialog) {
        prepareAndNavigate()
    } else {
        navigateToMain()
    }
}
