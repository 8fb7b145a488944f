/*
 * Click handler that ignores the clicked view and starts the document translation history screen
 * from the given document translation activity.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.document.DocumentTransActivity
import com.raltevo.simple.module.document.DocumentTranslationHistoryActivity

class OpenHistoryAction(val activity: DocumentTransActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.startActivity(Intent(activity, DocumentTranslationHistoryActivity::class.java))
    }
}
