package com.tools.pay

import android.app.Application
import android.content.Context

internal object ProcessUtils {
    fun isMainProcess(context: Context): Boolean =
        Application.getProcessName() == context.applicationInfo.processName
}
