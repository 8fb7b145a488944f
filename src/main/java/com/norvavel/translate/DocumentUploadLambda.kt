/*
 * Uploads the document chosen in DocumentTransActivity as a multipart "file" part, then updates
 * that activity with the outcome. invoke runs DocumentUploadRequest, which reports a start event,
 * streams the file's content URI to the upload API and returns the server's wrapper, or null on
 * any failure. Back in invoke, the picker dialog is dismissed. A null or unsuccessful response
 * shows a network-error toast, and a successful one is checked against a page limit before it is
 * stored on the activity and shown. The view model's file info is read again at each step, so
 * analytics is skipped wherever it has been cleared.
 */
package com.norvavel.translate

import android.os.Bundle
import com.raltevo.simple.bean.DocUploadFileInfo
import com.raltevo.simple.bean.TranslatorVipWrapper
import com.raltevo.simple.module.document.DocumentTransActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Uploads the selected document and updates the activity with the result
class DocumentUploadLambda(
    private val activity: DocumentTransActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Performs the network part of the upload; it has no state beyond the activity it reads from.
     */
    class DocumentUploadRequest(
        private val activity: DocumentTransActivity
    ) {
        /**
         * Returns null when there is no file info, when the content resolver gives no stream, or
         * when anything throws; only the thrown case reports a failure, with the reason "net-err".
         */
        suspend operator fun invoke(): TranslatorVipWrapper<DocUploadFileInfo>? {
            return try {

                val fileInfo = activity.viewModel.getFileInfo() ?: return null
                val extension = fileInfo.name.substringAfterLast('.').uppercase()

                AnalyticsHelper.reportEventWithBundle(AppContextHolder.appContext, "document_translation_upload_start", Bundle().apply {
                    putString("source_language", activity.sourceLanguage.name)
                    putString("target_language", activity.targetLanguage.name)
                    putString("document_type", extension)

                    // The size string holds bytes and is rounded up to whole megabytes, e.g.
                    // "1572864" is 1.5 MB and becomes 2; a blank size gives 0.
                    val size = if (fileInfo.size.isNotBlank()){
                        Math.ceil(fileInfo.size.toLong() / 1024.0 / 1024.0).toLong()
                    }else 0L
                    putString("document_size", size.toString())
                } )

                val inputStream =
                    activity.contentResolver?.openInputStream(fileInfo.fileUri!!) ?: return null
                val requestBody = InputStreamRequestBody(
                    inputStream,
                    "multipart/form-data".toMediaType()
                )
                val part = MultipartBody.Part.createFormData("file", fileInfo.name, requestBody)

                // use closes the stream once uploadFile returns or throws, so the stream is only
                // open for the duration of the request.
                inputStream.use { ApiHolder.api.uploadFile(part) }
            } catch (e: Exception) {
                val fileInfo = activity.viewModel.getFileInfo()
                if (fileInfo != null) {
                    val extension = fileInfo.name.substringAfterLast('.').uppercase()

                    val size = if (fileInfo.size.isNotBlank()){
                        Math.ceil(fileInfo.size.toLong() / 1024.0 / 1024.0).toLong()
                    }else 0L

                    DocumentAnalyticsTracker.reportUploadFailure(
                        extension,
                        size,
                        activity.sourceLanguage.name,
                        activity.targetLanguage.name,
                        "net-err"
                    )
                }
                null
            }
        }
    }



    

    /**
     * Runs the upload, then routes the result into one of three branches: no response, a response
     * that is not successful, or success.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        
        
        // The request runs through CoroutineHelper.withContextCompat on AppDispatchers.Network,
        // and the rest of invoke continues with its result.
        val response = CoroutineHelper.withContextCompat(
                { DocumentUploadRequest(activity)() },
                AppDispatchers.Network
            )

        response.toString()
        

        // Hide loading dialog if it's showing
        if (activity.filePickerLazy.value?.isShowing == true) {
            activity.filePickerLazy.value?.dismiss()
        }

        // Handle response
        if (response == null) {
            ToastUtil.showToastResourceOffset(R.string.document_upload_netError)

        } else if (!response.isSuccessful) {
            
            val fileInfo = activity.viewModel.getFileInfo()
            if (fileInfo != null) {
                val extension = fileInfo.name.substringAfterLast('.').uppercase()
                
                // Convert size to MB manually
                val fileSizeInMB = if (fileInfo.size.isNotBlank()){
                    Math.ceil(fileInfo.size.toLong() / 1024.0 / 1024.0).toLong()
                }
                else 0L

                // Unlike the exception path, this failure report carries the server's ret code as
                // the reason.
                DocumentAnalyticsTracker.reportUploadFailure(
                    extension,
                    fileSizeInMB,
                    activity.sourceLanguage.name,
                    activity.targetLanguage.name,
                    response.ret.toString()
                )
            }
            ToastUtil.showToastResourceOffset(R.string.document_upload_netError)

        } else {
            // Check if document has too many pages (>30)
            val uploadedFileInfo = response.result
            // Only counts above 30 are rejected, so 30 pages passes; returning here leaves
            // uploadFileInfo and the view state unchanged.
            if (uploadedFileInfo.pageCount > 30) {
                // Too many pages - show alert
                ToastUtil.showToastResourceOffset(R.string.document_too_many_pages_msg)

                // No analytics tracking for page limit exceeded
                return
            }

            // Report document translation upload success
            val fileInfo = activity.viewModel.getFileInfo()
            
            if (fileInfo != null) {
                val fileExtension = fileInfo.name.substringAfterLast('.').uppercase()
                
                // Convert size to MB manually (size is in bytes as string)
                val fileSizeInMB = if (fileInfo.size.isNotBlank()){
                    Math.ceil(fileInfo.size.toLong() / 1024.0 / 1024.0).toLong()
                }else 0L
                
                AnalyticsHelper.reportEventWithBundle(AppContextHolder.appContext, "document_translation_upload_success", Bundle().apply {
                    putString("source_language", activity.sourceLanguage.name)
                    putString("target_language", activity.targetLanguage.name)
                    putString("document_type", fileExtension)
                    putString("document_size", fileSizeInMB.toString())
                })
            }


            // Store uploaded info
            activity.uploadFileInfo = uploadedFileInfo

            // Taken from the server's filename rather than the local one, so the icon follows what
            // the server stored.
            val uploadedFileExtension = uploadedFileInfo.filename?.substringAfterLast('.')



            // Update UI after upload success
            activity.setViewState(1)
            // Prefers the local file name and falls back to the uploaded filename when the view
            // model no longer has file info.
            activity.binding?.counterText?.text = activity.viewModel.getFileInfo()?.name ?: activity.uploadFileInfo?.filename

            // The comparison is case-insensitive, so "DOCX" shows the Word icon; a null filename
            // becomes "" and gets the text icon.
            activity.binding?.closeIcon?.setImageResource(
                if ((uploadedFileExtension?.lowercase() ?: "") in arrayOf("doc", "docx")) R.mipmap.ic_word else R.mipmap.ic_txt
            )

            ToastUtil.showToastResourceOffset(R.string.document_upload_success)
        }
    }
}
