package com.norvavel.translate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.simple.module.simultaneous.SimulVoiceEntity

/**
 * The simultaneous screen's sentences (item_sim_layout): the heard text above its translation. A
 * click on the translation plays it; a click on the row enters the select state (3), where it ticks
 * the row for copy or delete.
 */
class SimulVoiceAdapter(private val owner: SimultaneousTranslationFragment) :
    RecyclerView.Adapter<SimulVoiceAdapter.SimulViewHolder>() {
    val items = arrayListOf<SimulVoiceEntity>()

    class SimulViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val srcText: TextView = view.findViewById(R.id.tv_sim_src_view)
        val dstText: TextView = view.findViewById(R.id.tv_sim_dst_view)
        val stateIcon: ImageView = view.findViewById(R.id.view_state)
        var onPlayCallback: ((SimulVoiceEntity) -> Unit)? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SimulViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sim_layout, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SimulViewHolder, position: Int) {
        val item = items[position]
        holder.srcText.text = item.srcContent
        holder.dstText.text = item.dstContent
        holder.stateIcon.visibility = if (owner.recordState == 3) View.VISIBLE else View.GONE
        holder.stateIcon.isSelected = item.isSelect
        holder.onPlayCallback = { TranslateRequestLambda(owner).invoke(it.dstCode ?: "", it.dstContent ?: "") }
        val play = SimulVoiceClickLambda(holder, item)
        holder.dstText.setOnClickListener { play(it) }
        holder.itemView.setOnClickListener(SimulVoiceClickListener(owner, holder, item))
        holder.itemView.setOnLongClickListener(LongClickToggleHandler(owner))
    }
}
