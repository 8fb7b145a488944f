package com.norvavel.translate

import kotlinx.coroutines.CoroutineScope

import android.net.Uri
import java.io.File

// Copies a file into shared storage on a background dispatcher and shows a toast when an entry was created.
class SaveVideoToGalleryTask(private val filePath: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val uri = AppCoroutineUtils.withContextCompat(
            { CopyFileToMediaStore(filePath).execute() },
            CoroutineDispatchers.background
        )
        // execute returns the URI only when the file's contents were copied into the entry.
        if (uri != null) {
            ToastUtil.showToastResourceOffset(R.string.ts_save_success)
        }
    }

    private class CopyFileToMediaStore(private val filePath: String) {

        fun execute(): Uri? {
            val context = AppContextHolder.context
            val file = File(filePath)
            val timestamp = TimeFormatter.formatTimestamp(System.currentTimeMillis())

            // The entry is named after the current time; a null URI means nothing was created and
            // no bytes are copied. An entry whose copy failed is deleted and null is returned.
            var saved = false
            val insertedUri = PictureStorage.insertImage(PictureStorage.getPicturesPath(), timestamp)
            insertedUri?.let { uri ->
                try {
                    // 使用contentResolver打开一个输出流到目标uri
                    val outputStream = context.contentResolver.openOutputStream(uri)
                    // A null stream leaves the entry without content, so it is deleted below.
                    if (outputStream != null) {
                        outputStream.use {
                            file.inputStream().use { inputStream ->
                                val buffer = ByteArray(8192)
                                var bytesRead: Int
                                // read returns -1 at end of file; each pass writes only the bytesRead
                                // bytes filled in the 8 KB buffer.
                                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                    outputStream.write(buffer, 0, bytesRead)
                                }
                                outputStream.flush()
                            }
                        }
                        saved = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!saved) {
                    runCatching { context.contentResolver.delete(uri, null, null) }
                }
            }
            return if (saved) insertedUri else null
        }
    }
}
