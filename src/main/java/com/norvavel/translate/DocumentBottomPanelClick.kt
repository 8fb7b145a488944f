package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.document.DocumentTransActivity
import com.raltevo.simple.module.document.other.DocTransFromOtherAppIntroduceActivity

/** The "document from another app" entry: shows how to open a document here from another app. */
class DocumentBottomPanelClick(private val activity: DocumentTransActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, DocTransFromOtherAppIntroduceActivity::class.java))
    }
}
