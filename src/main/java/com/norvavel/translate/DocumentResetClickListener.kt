/*
 * Resets the document translation screen on tap: clears the selected file info, sets view state 0
 * and resets the progress animation.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.document.DocumentTransActivity

class DocumentResetClickListener(private val activity: DocumentTransActivity) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        val state = DocumentTransActivity.DEFAULT_STATE
        activity.viewModel.fileInfo.value = null
        activity.setViewState(0)
        activity.resetProgressAnimation()
    }
}
