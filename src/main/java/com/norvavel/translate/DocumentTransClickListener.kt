/*
 * A click handler that ignores the clicked view and calls openDocumentPicker on the held activity.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.document.DocumentTransActivity

class DocumentTransClickListener(private val activity: DocumentTransActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.openDocumentPicker()
    }
}
