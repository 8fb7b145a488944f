/*
 * Shows translation history beans in a RecyclerView list, diffed by TransHistoryDiffCallback.
 * getItemViewType sends DocumentTransHistoryBean items to a document row and every other bean to a
 * text row. onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the bean
 * to that holder's bind. Each holder wires its click and long-click listeners once, when it is
 * created, with handlers that receive the holder and this adapter.
 */
package com.norvavel.translate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ListAdapter

/**
 * Without an onItemClick argument, clicks go to a HistoryBeanClickHandler built from context, and
 * onItemLongClick defaults to null.
 */
class TransHistoryAdapter(
    context: Context,
    val onItemClick: (com.raltevo.simple.database.bean.ITransHistoryBean) -> Unit = HistoryBeanClickHandler(context),
    val onItemLongClick: ((View, com.raltevo.simple.database.bean.ITransHistoryBean) -> Boolean)? = null
) : ListAdapter<com.raltevo.simple.database.bean.ITransHistoryBean, androidx.recyclerview.widget.RecyclerView.ViewHolder>(TransHistoryDiffCallback()) {

    companion object {
        private const val VIEW_TYPE_TEXT = 0

        private const val VIEW_TYPE_DOC = 1

    }

    /**
     * Listeners are set once in init, not in bind, so the same handler objects serve each bean the
     * holder later shows.
     */
    abstract inner class BaseViewHolder(itemView: androidx.constraintlayout.widget.ConstraintLayout) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setThrottledClickListener(ItemClickHandler(this@BaseViewHolder, this@TransHistoryAdapter))
            itemView.setOnLongClickListener(TransHistoryLongClickListener(this@BaseViewHolder, this@TransHistoryAdapter, itemView))
        }

        abstract fun bind(data: com.raltevo.simple.database.bean.ITransHistoryBean)

        /**
         * Maps the bean's class to a label string resource; a bean of any other type is labelled
         * as text.
         */
        fun getTypeLabelRes(data: com.raltevo.simple.database.bean.ITransHistoryBean): Int = when (data) {
            is com.raltevo.simple.database.bean.TextTransHistoryBean -> R.string.text
            is com.raltevo.simple.database.bean.CameraTransBean -> R.string.camera
            is com.raltevo.simple.database.bean.SimulTransBean -> R.string.simul
            is com.raltevo.simple.database.bean.DocumentTransHistoryBean -> R.string.doc
            is com.raltevo.simple.database.bean.VoiceTransBean -> R.string.voice
            else -> R.string.text
        }
    }

    inner class TextViewHolder(private val binding: TextItemBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: com.raltevo.simple.database.bean.ITransHistoryBean) {
            binding.sourceName.text = data.srcName
            binding.targetName.text = data.dstName
            binding.label.setText(getTypeLabelRes(data))
            binding.sourceContent.text = data.srcContent
            binding.targetContent.text = data.dstContent
            binding.timestamp.text = data.stringTimestamp
        }
    }

    inner class DocumentViewHolder(private val binding: ItemTranslateBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: com.raltevo.simple.database.bean.ITransHistoryBean) {
            binding.title.text = data.srcName
            binding.sourceText.text = data.dstName
            binding.status.setText(getTypeLabelRes(data))
            if (data is com.raltevo.simple.database.bean.DocumentTransHistoryBean) {
                // The icon follows the text after the last dot, lowercased: report.PDF gives pdf
                // and the PDF icon, while notes.docx or a null filename gives the Word icon.
                binding.icon.setImageResource(if (data.filename?.substringAfterLast(".")?.lowercase() == "pdf") {
                    R.drawable.ts_pdf_icon
                } else {
                    R.drawable.ts_word_doc_icon
                })
                // These fields are set only for document beans, which getItemViewType makes the
                // only beans bound here.
                binding.label.text = data.filename
            }
            binding.targetText.text = data.stringTimestamp
        }
    }

    /**
     * Returns VIEW_TYPE_DOC for document beans and VIEW_TYPE_TEXT for all others, including
     * camera, voice and SimulTransBean ones.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is com.raltevo.simple.database.bean.DocumentTransHistoryBean -> VIEW_TYPE_DOC
            else -> VIEW_TYPE_TEXT
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_TEXT gets a document holder.
        return when (viewType) {
            VIEW_TYPE_TEXT -> TextViewHolder(TextItemBinding.inflate(inflater, parent, false))
            else -> DocumentViewHolder(ItemTranslateBinding.inflate(inflater, parent, false))
        }
    }

    /** Public, so the row click handlers can read the bean at their position. */
    public override fun getItem(position: Int): com.raltevo.simple.database.bean.ITransHistoryBean = super.getItem(position)

    /**
     * The cast holds because onCreateViewHolder only creates TextViewHolder and
     * DocumentViewHolder, both of them BaseViewHolder subclasses.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(getItem(position))
    }
}
