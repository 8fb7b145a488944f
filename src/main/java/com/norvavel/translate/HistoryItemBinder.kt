/*
 * Adapter callback for the document history screen that opens the result page for the tapped row's
 * bean.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import com.raltevo.simple.module.document.DocTransResultActivity
import com.raltevo.simple.module.document.DocumentTranslationHistoryActivity

/** A tapped document history row opens its result (previews and the translated file). */
class HistoryItemBinder(private val activity: DocumentTranslationHistoryActivity) : ViewCallback {
    override fun onReady(adapterHolder: AdapterHolder) = Unit

    /**
     * Any object that is not a DocumentTransHistoryBean is ignored, and null fields are passed as
     * empty strings, so start always gets text.
     */
    override fun onBindView(view: View, adapterHolder: AdapterHolder, `object`: Any) {
        val item = `object` as? DocumentTransHistoryBean ?: return
        DocTransResultActivity.start(
            activity, item.srcContent ?: "", item.dstContent ?: "", item.dstDownloadUrl ?: "", item.dst_filename ?: "", false
        )
    }
}
