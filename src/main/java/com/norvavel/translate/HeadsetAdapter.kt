/*
 * Each row is rebuilt entirely in onBindViewHolder from the bean at that position: text, font
 * size, animation alphas and both click listeners are set on every bind, so the view state follows
 * the bean only after a rebind. The listener is copied into each holder at bind time, and every
 * bound holder is kept in viewHolders so callers can reach rows outside a bind.
 */
package com.norvavel.translate

import android.util.TypedValue
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.simple.R
import com.raltevo.simple.database.bean.HeadsetTransBean

/**
 * The touch-mode history list: each row shows the recognised text and its translation with a play
 * button whose state (idle, downloading, playing) follows the bean's flags. Tapping play hands the
 * row to the callback (VideoPlayClickListener2), a long press to onItemLongClick.
 */
class HeadsetAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface HeadsetItemClickCallback {
        fun onItemLayoutReady(view: LinearLayout, bean: HeadsetTransBean)
        fun onItemPlay(pos: Int, bean: HeadsetTransBean)
        /**
         * Defaults to onItemPlay, so implementers need only override that one.
         */
        fun onPlayClick(pos: Int, bean: HeadsetTransBean) = onItemPlay(pos, bean)
        /**
         * Does nothing by default, so long presses are ignored unless this is overridden.
         */
        fun onItemLongClick(view: View, bean: HeadsetTransBean) {}
    }

    /**
     * Nothing in this adapter calls a notify method, so changes made here show only after the
     * owner notifies.
     */
    val items = ArrayList<HeadsetTransBean>()

    /** Text size in dp, from the headset settings (HeadsetTouchSizeListener sets it). */
    var fontSize: Int = KeyValueStore.kv.getInt("aissfyg_key_font_size", 14)

    /** Every bound holder, so playback can reset all row animations at once. */
    val viewHolders = HashSet<RecyclerView.ViewHolder>()

    private var listener: HeadsetItemClickCallback? = null

    /**
     * Rows already bound keep the old callback until they are bound again, since onBindViewHolder
     * copies it into each holder.
     */
    fun setListener(listener: HeadsetItemClickCallback?) {
        this.listener = listener
    }

    class HeadsetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: View = itemView.findViewById(R.id.contentRoot)
        val textView: TextView = itemView.findViewById(R.id.text)
        val playIcon: LottieAnimationView = itemView.findViewById(R.id.iv_status_idle)
        val lottieView: LottieAnimationView = itemView.findViewById(R.id.iv_status_play)
        val progressView: LottieAnimationView = itemView.findViewById(R.id.iv_download_progress)
        val loadingIcon: ImageView = itemView.findViewById(R.id.iconIv)
        var callback: HeadsetItemClickCallback? = null
        val itemClickCallback: HeadsetItemClickCallback? get() = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HeadsetViewHolder(
            LayoutInflater.from(context).inflate(R.layout.aissfyg_item_headset_trans_mode_history_list_layout, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolders.add(holder)
        // onCreateViewHolder only creates HeadsetViewHolder, so this cast holds.
        val viewHolder = holder as HeadsetViewHolder
        val item = items[position]
        // Nulls are dropped before joining: two texts give two lines, one gives a single line with
        // no newline, and neither gives an empty string.
        viewHolder.textView.text = listOfNotNull(item.srcContent, item.dstContent).joinToString("\n")
        // fontSize is read on each bind, so a new size shows only on rows bound afterwards.
        viewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())
        viewHolder.progressView.alpha = if (item.isDowning) 1f else 0f
        if (item.isPlaying) {
            viewHolder.playIcon.alpha = 0f
            viewHolder.lottieView.alpha = 1f
            viewHolder.lottieView.repeatCount = ValueAnimator.INFINITE
            viewHolder.lottieView.playAnimation()
        } else {
            viewHolder.lottieView.cancelAnimation()
            viewHolder.lottieView.alpha = 0f
            // While downloading, only the progress animation shows; otherwise the idle icon
            // returns.
            viewHolder.playIcon.alpha = if (item.isDowning) 0f else 1f
        }
        // Hidden on every bind, whatever the bean's flags.
        viewHolder.loadingIcon.alpha = 0f
        viewHolder.callback = listener
        viewHolder.rootView.setOnClickListener(VideoPlayClickListener2(item, viewHolder))
        viewHolder.rootView.setOnLongClickListener(ItemLongClickListener(item, viewHolder))
    }
}

typealias HeadsetViewHolder = HeadsetAdapter.HeadsetViewHolder
