/*
 * Ends a download: it shows full progress for 100 ms and closes the dialog if there is one. It
 * then shows a toast that the file was saved.
 */
package com.norvavel.translate

import com.raltevo.simple.module.document.DocTransResultActivity
import kotlinx.coroutines.delay

suspend fun DocTransResultActivity.dismissDownloadAfterDelay() {
    downloadDialog?.setProgress(100)
    delay(100L)
    downloadDialog?.dismiss()

    ToastUtil.showToastOffset(
        resources.getString(
            R.string.string_save_file_success,
            "HiTranslator"
        )
    )
}
