/*
 * Error callback for document translation that logs the message, dismisses the download dialog if
 * one exists, and shows a retry toast.
 */
package com.norvavel.translate

import com.raltevo.simple.module.document.DocTransResultActivity

class DocTransErrorHandler(private val host: DocTransResultActivity) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Logger2.d(host.getSimpleClassName(), "fail-> ${error.message}")

        host.downloadDialog?.dismiss()
        MiscUtils.showToast(R.string.str_document_translation_failed_retry)
    }
}
