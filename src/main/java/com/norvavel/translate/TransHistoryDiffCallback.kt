/*
 * DiffUtil item callback for the translation history list, whose entries come in several bean
 * types. Items match by id, and their contents count as unchanged only when both are the same
 * listed concrete type and equal.
 */
package com.norvavel.translate

import androidx.recyclerview.widget.DiffUtil
import com.raltevo.simple.database.bean.CameraTransBean
import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import com.raltevo.simple.database.bean.ITransHistoryBean
import com.raltevo.simple.database.bean.SimulTransBean
import com.raltevo.simple.database.bean.TextTransHistoryBean
import com.raltevo.simple.database.bean.VoiceTransBean

class TransHistoryDiffCallback : DiffUtil.ItemCallback<ITransHistoryBean>() {
    override fun areItemsTheSame(
        oldItem: ITransHistoryBean,
        newItem: ITransHistoryBean,
    ): Boolean {
        // Ids are compared across bean types, so a text entry and a voice entry that share an id
        // are treated as one item.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ITransHistoryBean,
        newItem: ITransHistoryBean,
    ): Boolean {
        return when {
            oldItem is TextTransHistoryBean && newItem is TextTransHistoryBean -> {
                oldItem == newItem
            }

            oldItem is VoiceTransBean && newItem is VoiceTransBean -> {
                oldItem == newItem
            }

            oldItem is CameraTransBean && newItem is CameraTransBean -> {
                oldItem == newItem
            }

            oldItem is SimulTransBean && newItem is SimulTransBean -> {
                oldItem == newItem
            }

            oldItem is DocumentTransHistoryBean && newItem is DocumentTransHistoryBean -> {
                oldItem == newItem
            }

            else -> {
                // Mixed types, or a type not listed, always count as changed, so the item is
                // rebound.
                false
            }
        }
    }
}
