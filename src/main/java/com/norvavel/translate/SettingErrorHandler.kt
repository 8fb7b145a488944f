package com.norvavel.translate

import com.raltevo.simple.module.setting.SettingActivity

/**
 * Typed as (Throwable) -> Unit, so it can be passed directly as an error callback.
 */
class SettingErrorHandler(private val activity: SettingActivity) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // The tag and the message are read, nothing else is done with them
        val tag = activity.getSimpleClassName()
        error.message
    }
}
