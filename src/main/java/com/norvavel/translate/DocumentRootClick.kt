package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.document.DocumentTransActivity

/** The "import a document" entry: opens the document picker. */
class DocumentRootClick(private val activity: DocumentTransActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.openDocumentPicker()
    }
}
