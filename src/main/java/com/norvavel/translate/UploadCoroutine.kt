/*
 * Runs as a suspend block on a coroutine scope. It sends the file-translation request on the IO
 * dispatcher, and on any failure it calls showErrorAndReset and reports a reason. Otherwise it
 * passes the returned flow number to the activity's polling.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.DocUploadFileInfo
import com.raltevo.simple.module.document.DocumentTransActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Starts the translation of an uploaded document (file_trans/translate with its key and the two
 * languages), then polls its result until it is done or fails.
 */
class UploadCoroutine(
    private val uploadInfo: DocUploadFileInfo,
    private val activity: DocumentTransActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing file key is sent as an empty string rather than failing before the request.
        val params = mapOf(
            "fileKey" to (uploadInfo.fileKey ?: ""),
            "from" to activity.sourceLanguage.language,
            "to" to activity.targetLanguage.language
        )
        val response = try {
            withContext(AppDispatchers.io) { ApiHolder.api.translateFile(params) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops. Any other exception becomes
            // null and is reported as net-err.
            throw e
        } catch (e: Exception) {
            null
        }
        val flowNumber = response?.result?.flowNumber
        // Example: a successful reply with errorCode 0 but an empty flowNumber still fails and is
        // reported as server-code- followed by ret.
        if (response == null || !response.isSuccessful || response.result.errorCode != 0 || flowNumber.isNullOrEmpty()) {
            DocumentTransActivity.showErrorAndReset(activity)
            activity.reportTranslateFailure(if (response == null) "net-err" else "server-code-${response.ret}")
            return
        }
        // flowNumber is known to be non-null here because the isNullOrEmpty check above returned
        // otherwise.
        activity.pollTranslationResult(flowNumber)
    }
}
