/*
 * Handles the logout button. Without a network it only shows a toast. Otherwise it runs
 * UserRepository.logout in the activity's lifecycleScope, and on success it opens the login screen
 * and finishes the activity.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.login.WxLoginActivity
import com.raltevo.simple.module.setting.LogoutActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoutClickAction(private val activity: LogoutActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // 检查网络
        if (!NetworkUtils.isNetworkAvailable(view.context)) {
            ToastUtil.showToastResource(R.string.no_network)
            return
        }

        // 使用协程发送注销请求
        val dispatcher = Dispatchers.Main
        val request = CoroutineRequest<Any?>()
        request.block = {
            UserRepository.logout()
        }
        request.onSuccess = {
            // 注销成功，跳转到登录页面
            WxLoginActivity.Launcher.shouldBeLogin(activity)
            activity.finish()
        }
        request.onError = {
            // 注销失败，显示错误提示
            ToastUtil.showToast(it.message ?: "注销失败")
        }
        // The coroutine is cancelled when the activity is destroyed. An exception from the block
        // skips onSuccess and goes to RequestExceptionHandler, which is built from the same
        // request.
        activity.lifecycleScope.launch(RequestExceptionHandler(request)) {
            val result = request.block?.invoke()
            // onSuccess is switched to Main because it starts an activity and finishes this one.
            withContext(dispatcher) {
                request.onSuccess?.invoke(result)
            }
        }
    }
}
