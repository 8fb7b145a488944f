/*
 * Click handler that reopens the document picker on its DocumentTransActivity.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.document.DocumentTransActivity

class DocumentTransRefreshClick(private val activity: DocumentTransActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.openDocumentPicker()
    }
}
