package com.norvavel.translate

import android.util.Log
import com.raltevo.simple.module.setting.SettingActivity

/**
 * Typed as (Throwable) -> Unit, so it can be passed directly as an error callback.
 */
class SettingErrorHandler(private val activity: SettingActivity) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // The message and the error are logged under the activity's tag
        val tag = activity.getSimpleClassName()
        Log.e(tag, error.message, error)
    }
}
