/*
 * Rows are filled by a private DocumentHistoryAdapter's convert, and both listeners are reattached
 * on every bind, so each closes over the entry bound last to that holder.
 */
package com.norvavel.translate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import com.raltevo.simple.module.document.DocTransResultActivity
import com.raltevo.simple.module.document.DocumentTransActivity
import com.raltevo.simple.widget.MotionEventLayout

/**
 * The recent documents on the document screen: rows drawn like the history list's
 * ([DocumentHistoryAdapter]); a tap opens the result, a long press hands the row to
 * [longClickListener] (the delete popup).
 */
class RecentDocumentsAdapter(private val activity: DocumentTransActivity) : RecyclerView.Adapter<AdapterHolder>() {
    /**
     * The adapter never notifies RecyclerView of changes here, so whoever edits this list must do
     * so.
     */
    val items = ArrayList<DocumentTransHistoryBean>()
    var longClickListener: ((MotionEventLayout, DocumentTransHistoryBean, Int) -> Unit)? = null
    private val itemBinder = DocumentHistoryAdapter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterHolder =
        AdapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_doc_trans_record, parent, false))

    override fun onBindViewHolder(holder: AdapterHolder, position: Int) {
        val item = items[position]
        itemBinder.convert(holder, item, position)
        holder.itemView.setOnClickListener {
            // Null fields of the entry are passed on as empty strings.
            DocTransResultActivity.start(
                activity, item.srcContent ?: "", item.dstContent ?: "", item.dstDownloadUrl ?: "", item.dst_filename ?: "", false
            )
        }
        holder.itemView.setOnLongClickListener { view: View ->
            longClickListener?.invoke(view as MotionEventLayout, item, holder.bindingAdapterPosition)
            // Consuming the long press keeps the tap listener from also firing.
            true
        }
    }

    override fun getItemCount(): Int = items.size
}
