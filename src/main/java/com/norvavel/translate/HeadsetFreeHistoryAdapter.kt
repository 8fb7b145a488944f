/*
 * Binds headset free-mode history items into chat-style rows, inflating the left or right layout
 * from each item's isLeft. Text size comes from fontSize, which is read from the key-value store
 * at construction and can change later; the translated text is drawn 3 dp larger. Each row shows
 * one of three state icons through alpha: progress while downloading, a looping loading animation
 * while playing, otherwise the check. A payload-aware bind updates only changed text, and taps and
 * long presses go to the item listener and a long-click handler.
 */
package com.norvavel.translate

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.raltevo.simple.database.bean.HeadsetTransModeFreeHistoryBean

import java.util.ArrayList
import java.util.HashSet

class HeadsetFreeHistoryAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every holder ever bound is added here; nothing in this class removes them.
     */
    val viewHolders = HashSet<ViewHolder>()
    val items = ArrayList<HeadsetTransModeFreeHistoryBean>()
    var fontSize: Int
    var listener: ItemActionListener? = null

    init {
        // 14 is used when no size was stored.
        this.fontSize = KeyValueStore.kv.getInt("aissfyg_key_font_size", 14)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        viewHolders.add(holder)
        val vh = holder as MessageViewHolder
        val item = items[position]
        val fs = fontSize
        vh.srcText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fs.toFloat())
        // Example: fontSize 14 gives source text at 14 dp and translation at 17 dp.
        vh.dstText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (fs + 3).toFloat())
        vh.srcText.text = item.srcContent
        vh.dstText.text = item.dstContent
        val isDowning = item.isDowning
        val progressIcon = vh.progressView
        val check = vh.checkIcon
        val loading = vh.loadingAnim
        // Downloading outranks playing: when isDowning is true, isPlaying is ignored.
        if (isDowning) {
            progressIcon.alpha = 1f
            loading.alpha = 0f
            check.alpha = 0f
        } else {
            progressIcon.alpha = 0f
            if (item.isPlaying) {
                loading.alpha = 1f
                check.alpha = 0f
                loading.repeatCount = LottieDrawable.INFINITE
                loading.playAnimation()
            } else {
                // Stopping and then jumping to the last frame leaves the hidden loading view at
                // rest, so a reused row doesn't keep animating.
                loading.repeatCount = 0
                loading.cancelAnimation()
                loading.progress =
                    1f
                loading.alpha = 0f
                check.alpha = 1f
            }
        }
        val onClick = View.OnClickListener {
            listener?.onBubbleClick(
                vh.contentLayout,
                item
            )
        }
        vh.clickTarget.setOnClickListener(onClick)
        holder.itemView.setOnLongClickListener(
            HistoryLongClickListener(
                item,
                vh
            )
        )
        // The holder keeps the listener that is current as of this bind.
        vh.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val ctx = context
        // View type 1 comes from getItemViewType for isLeft items; anything else gets the right
        // layout.
        return if (viewType == 1) {
            LeftViewHolder(
                LayoutInflater.from(ctx).inflate(R.layout.item_merged_left, parent, false)
            )
        } else {
            RightViewHolder(
                LayoutInflater.from(ctx).inflate(R.layout.item_merged_right, parent, false)
            )
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // With no payloads the full bind runs. Otherwise only the text named by a known payload
        // string is refreshed and unknown payloads are ignored, so icons and listeners stay as
        // last bound.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                if (payload == "srcContentChanged") {
                    (holder as MessageViewHolder).srcText.text = items[position].srcContent
                } else if (payload == "dstContentChanged") {
                    (holder as MessageViewHolder).dstText.text = items[position].dstContent
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isLeft) 1 else 2
    }

    inner class LeftViewHolder(itemView: View) : MessageViewHolder(itemView)

    inner class RightViewHolder(itemView: View) : MessageViewHolder(itemView)

    open inner class MessageViewHolder(itemView: View) : ViewHolder(itemView) {
        val srcText: TextView = itemView.findViewById(R.id.src_text)
        val contentLayout: LinearLayout = itemView.findViewById(R.id.content_layout)
        val dstText: TextView = itemView.findViewById(R.id.dst_text)
        val loadingAnim: LottieAnimationView = itemView.findViewById(R.id.lottie_loading)
        val checkIcon: LottieAnimationView = itemView.findViewById(R.id.lottie_check)
        val progressView: LottieAnimationView = itemView.findViewById(R.id.lottie_progress)
        val clickTarget: View = itemView.findViewById(R.id.click_target)
        var listener: ItemActionListener? = null
    }

    /**
     * onBubbleClick gets the tapped row's content layout together with its item.
     */
    interface ItemActionListener {
        fun onItemClick(position: Int, item: HeadsetTransModeFreeHistoryBean)
        fun onBubbleClick(contentLayout: LinearLayout, item: HeadsetTransModeFreeHistoryBean)
    }
}
