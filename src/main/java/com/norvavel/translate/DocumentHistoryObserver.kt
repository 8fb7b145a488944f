package com.norvavel.translate

import android.view.View
import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import com.raltevo.simple.module.document.DocumentTransActivity

/** Shows the loaded document history in the screen's recent list; the list area hides when it is empty. */
class DocumentHistoryObserver(private val activity: DocumentTransActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val list = (value as? List<*>)?.filterIsInstance<DocumentTransHistoryBean>().orEmpty()
        activity.historyAdapter?.let {
            it.items.clear()
            it.items.addAll(list)
            it.notifyDataSetChanged()
        }
        activity.binding?.contentLayout?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }
}
