/*
 * Handles a tap on the document translation tab. It reports two analytics events, then starts
 * DocumentTransActivity from the tapped view's context, and skips the launch when that context is
 * null.
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.document.DocumentTransActivity

object DocumentTabClickListener : (View) -> Unit {

    override fun invoke(view: View) {
        AnalyticsTracker2.reportEventWithBundle(AppContextHolder.context, "document_translation_tab_click", null)
        EventTracker.reportEvent("doc_translation_click", null)
        DocumentTransActivity.DEFAULT_STATE
        val context = view.context
        if (context != null) {
            context.startActivity(Intent(context, DocumentTransActivity::class.java))
        }
    }
}
