/*
 * Starts the settings screen's request: a RequestConfig gets the request block and the success and
 * error handlers, then runs in the activity's lifecycleScope with RequestExceptionHandler in its
 * context, so the coroutine is cancelled when the activity is destroyed.
 */
package com.norvavel.translate

import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.module.setting.SettingActivity
import kotlinx.coroutines.launch

class SettingsLaunchAction(private val activity: SettingActivity) :() -> Unit {
    override fun invoke() {
        val lifecycleScope = activity.lifecycleScope
        val mainDispatcher = MainDispatcher.defaultOptions
        val config = RequestConfig<Any?>()
        config.request = SettingsInitBlock(null)
        config.onSuccess = SettingsSuccessHandler(activity)
        config.onError = SettingsErrorHandler(activity)
        lifecycleScope.launch(
            RequestExceptionHandler(config),
            block = RequestLaunchBlock(mainDispatcher, config, null)
        )
    }
}
