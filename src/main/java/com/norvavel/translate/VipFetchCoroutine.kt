package com.norvavel.translate

import com.raltevo.simple.bean.TranslatorVipWrapper
import com.raltevo.simple.module.document.DocumentTransActivity

/**
 * Returns null on any exception, after reporting a "net-err" failure, so callers must treat null
 * as a failed fetch.
 */
suspend fun VipFetchCoroutine(
    activity: DocumentTransActivity,
    text: String,
): TranslatorVipWrapper? {
    return try {
        ApiHolder.instance.fetchVip(text)
    } catch (e: Exception) {
        DocumentTransActivity.DEFAULT_STATE
        activity.reportTranslateFailure("net-err")
        null
    }
}
