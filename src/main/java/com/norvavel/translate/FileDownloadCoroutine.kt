/*
 * Copies a response body into the file at the activity's save path in 8 KB chunks and shows
 * whole-percent progress in the activity's download dialog, switching to the main thread for each
 * update. FileDownloadCoroutine wraps that call as a suspend block the result screen can launch.
 */
package com.norvavel.translate

import com.raltevo.simple.module.document.DocTransResultActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import okhttp3.ResponseBody

suspend fun downloadFile(activity: DocTransResultActivity, body: ResponseBody) {
    val savePath = activity.getSavePath()
    val file = File(savePath)
    
    val className = activity.getSimpleClassName()
    val path = file.path
    var download = 0
    var count = 0
    val contentLength = body.contentLength()
    FileOutputStream(file).use { output ->
        val input: InputStream = body.byteStream()
        val buffer = ByteArray(8192)
        var read: Int
        while ((input.read(buffer).also { read = it }) >= 0) {
            output.write(buffer, 0, read)
            download += read
            // The count is widened to Long before multiplying so large downloads cannot overflow
            // Int, e.g. 4096 of 8192 bytes gives 409600 / 8192 = 50.
            val progress = ((download.toLong() * 100) / contentLength).toInt()
            // The dialog is updated only when the whole percent rises, not for every chunk.
            if (progress - count > 0) {
                val code = activity.getSimpleClassName()
                withContext(Dispatchers.Main) {
                    activity.downloadDialog?.setProgress(progress)
                }
                count = progress
            }
        }
    }
}

/** The download's block as the result screen launches it: writes the body with [downloadFile]. */
class FileDownloadCoroutine(
    private val activity: DocTransResultActivity,
    private val body: ResponseBody,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = downloadFile(activity, body)
}
