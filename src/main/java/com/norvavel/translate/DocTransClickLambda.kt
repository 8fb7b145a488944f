/*
 * Handles the document-translation button, whose shown text picks the action: replace the file,
 * start translating, or cancel. Starting launches an UploadCoroutine in the activity's lifecycle
 * scope and stores the job in loadingState, which the cancel branch later cancels.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.module.document.DocumentTransActivity

class DocTransClickLambda(private val activity: DocumentTransActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val binding = activity.binding ?: return
        // The label is matched against string resources, so changing the button text means these
        // branches must change with it.
        val buttonText = binding.subtitleText?.text?.toString() ?: return
        when {
            buttonText == activity.getString(R.string.string_replace_file) -> {
                activity.openDocumentPicker()
            }
            buttonText == activity.getString(R.string.string_start_doc_trans) -> {
                val uploadInfo = activity.uploadFileInfo ?: return
                // Documents over 30 pages are refused with a toast; exactly 30 pages is allowed.
                if (uploadInfo.pageCount > 30) {
                    MiscUtils.showToastResourceOffset(R.string.string_beyond_doc_pages)
                } else {
                    val handle = activity.loadingState
                    // An active job means a translation is already running, so a second launch is
                    // blocked.
                    if (handle?.isActive == true) {
                        MiscUtils.showToastResourceOffset(R.string.string_current_translating)
                    } else {
                        activity.setViewState(2)
                        System.currentTimeMillis()
                        activity.loadingState = CoroutineHelper.launchCoroutine(
                            activity.lifecycleScope,
                            null,
                            0,
                            UploadCoroutine(uploadInfo, activity, null),
                            3
                        )
                    }
                }
            }
            // Cancelling stops the stored job, puts the view back in state 1 and resets the
            // progress animation.
            buttonText == activity.getString(R.string.string_cancel) -> {
                activity.loadingState?.cancel(null)
                activity.setViewState(1)
                activity.resetProgressAnimation()
            }
        }
    }
}
