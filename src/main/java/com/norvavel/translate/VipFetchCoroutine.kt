/*
 * Suspending call that queries the document translation for the given text through the shared API
 * holder.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.DocTransQueryBean
import com.raltevo.simple.bean.TranslatorVipWrapper
import com.raltevo.simple.module.document.DocumentTransActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class VipFetchCoroutine(
    private val activity: DocumentTransActivity,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> TranslatorVipWrapper<DocTransQueryBean>? {
    override suspend fun invoke(scope: CoroutineScope): TranslatorVipWrapper<DocTransQueryBean>? {
        // Any exception, such as a network failure, is reported to the activity as "net-err" and
        // becomes a null result. Callers must therefore treat null as a failure.
        return try {
            ApiHolder.api.queryTranslation(text)
        } catch (e: Exception) {
            DocumentTransActivity.DEFAULT_STATE
            activity.reportTranslateFailure("net-err")
            null
        }
    }
}
