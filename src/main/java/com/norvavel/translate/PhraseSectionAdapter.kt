/*
 * Lists phrase sections in a RecyclerView, one row per entry in sections. Each row shows the
 * section's emoji, name and phrase count. Each row's throttled click goes to a
 * PhraseSectionClickListener built from this adapter and that section.
 */
package com.norvavel.translate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.simple.module.phrases.PhraseSection

class PhraseSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * sections is changed from outside, and nothing in this adapter notifies the view of changes,
     * so callers must do so.
     */
    val sections = ArrayList<PhraseSection>()
    /**
     * Nullable, so any code invoking it must handle the case where no handler is set.
     */
    var onSectionClick: ((PhraseSection) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhraseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_phrase, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns PhraseViewHolder.
        holder as PhraseViewHolder
        val section = sections[position]
        holder.nameView.text = "${section.sectionName.emoji}${section.sectionName.name}"
        // R.string.pieces is formatted with phrasesCount as its argument.
        holder.countView.text = holder.rootView.context.getString(R.string.pieces, section.phrasesCount)
        // A new listener is set on every bind, so a recycled row reports the section it currently
        // shows.
        holder.itemView.setThrottledClickListener(PhraseSectionClickListener(this, section))
    }

    override fun getItemCount(): Int = sections.size

    class PhraseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: View = itemView
        val nameView: TextView = itemView.findViewById(R.id.phrases_name)
        val countView: TextView = itemView.findViewById(R.id.phrases_count)
    }
}
