/*
 * After a document translation is saved, asks the media scanner to index the file, then dismisses
 * the download prompt in a coroutine.
 */
package com.norvavel.translate

import android.media.MediaScannerConnection
import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.module.document.DocTransResultActivity
import java.io.File

class DocTransScanLambda(private val activity: DocTransResultActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        DocTransResultActivity.initialCode
        // With no save path there is no scan, but the dismiss still runs.
        activity.getSavePath()?.let { path ->
            MediaScannerConnection.scanFile(activity, arrayOf(File(path).toString()), null, null)
        }
        launchCoroutine(activity.lifecycleScope) {
            activity.dismissDownloadAfterDelay()
        }
    }
}
