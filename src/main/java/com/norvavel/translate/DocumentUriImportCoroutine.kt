package com.norvavel.translate

import android.net.Uri
import com.raltevo.simple.bean.SAFFileInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Reads a picked or shared document's name, size and MIME type from its uri and, when its suffix
 * is one of [DocumentTransViewModel.DOC_SUFFIXES], selects it in the view model.
 */
class DocumentUriImportCoroutine(
    private val uri: Uri,
    private val viewModel: DocumentTransViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = withContext(AppDispatchers.io) {
            AppContextHolder.getContext().contentResolver
                .query(uri, DocumentTransViewModel.PERMISSION_COLUMNS, null, null, null)?.use { cursor ->
                    if (!cursor.moveToFirst()) return@use null
                    SAFFileInfo(uri, cursor.getString(0) ?: "", cursor.getString(1) ?: "", cursor.getString(2))
                }
        }
        if (info == null) {
            MiscUtils.showToastResourceOffset(R.string.document_upload_netError)
        } else if (info.name.substringAfterLast('.').lowercase() !in DocumentTransViewModel.DOC_SUFFIXES) {
            MiscUtils.showToastResourceOffset(R.string.ts_file_format_not_support)
        } else {
            viewModel.fileInfo.value = info
        }
    }
}

/** The same import under the name the picker's result callback (ActionCallback) starts it by. */
typealias GetFileInfoTask = DocumentUriImportCoroutine
