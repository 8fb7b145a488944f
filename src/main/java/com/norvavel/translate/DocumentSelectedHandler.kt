/*
 * Handles a file picked through the storage access framework, ignoring a null pick; for a real
 * file it shows filePickerLazy's instance if it is not already showing and starts the upload
 * coroutine in the activity's lifecycle scope.
 */
package com.norvavel.translate

import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.bean.SAFFileInfo
import com.raltevo.simple.module.document.DocumentTransActivity

class DocumentSelectedHandler(private val activity: DocumentTransActivity): ((SAFFileInfo?)->Unit) {
    override fun invoke(info: SAFFileInfo?) {
        if (null!=info){
            activity.apply {
                // Clears the previous file and result state before the new upload starts.
                uploadFileInfo=null
                hasTranslationResult=false
                filePickerLazy.value.takeIf { ins->null!=ins&&!ins.isShowing }?.show()
                CoroutineHelper.launchCoroutine(
                    scope = lifecycleScope,
                    block = DocumentUploadLambda(activity, null)
                )
            }
        }
    }
}
