/*
 * Lists headset translation history rows, each made of a text and three overlapping Lottie views
 * whose alpha picks the visible state: downloading, playing or idle. Callers load beans through
 * addItem or setData. onBindViewHolder draws each row from its bean's flags and the font size, and
 * records every holder so stopAnimations can return them all to idle.
 */
package com.norvavel.translate

import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.simple.database.bean.HeadsetTransModeOutputHistoryBean

class HistoryResultAdapter(
    private val context: Context,
    private val isSourceFirst: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnItemClickListener? = null
    val items = ArrayList<HeadsetTransModeOutputHistoryBean>()
    /**
     * Every holder passed to onBindViewHolder is added here and none is removed; because this is a
     * set, a holder bound again counts only once.
     */
    private val viewHolders = HashSet<RecyclerView.ViewHolder>()
    /**
     * Text size in dp, read once from preferences with 14 as the default; a new value only reaches
     * rows bound afterwards.
     */
    var mFontSize = HeadsetLanguagePreference.getInstance().getInt("aissfyg_key_font_size", 14)

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, bean: HeadsetTransModeOutputHistoryBean)
    }

    inner class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textContent: TextView = itemView.findViewById(R.id.text)
        val playAnim: LottieAnimationView = itemView.findViewById(R.id.iv_status_idle)
        val statusIdle: LottieAnimationView = itemView.findViewById(R.id.iv_status_play)
        val downloadProgress: LottieAnimationView = itemView.findViewById(R.id.iv_download_progress)
        val itemRoot: View = itemView.findViewById(R.id.contentRoot)
        var listener: OnItemClickListener? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.aissfyg_item_headset_trans_mode_history_list_layout, parent, false)
        return HistoryViewHolder(itemView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolders.add(holder)
        val viewHolder = holder as HistoryViewHolder
        val item = items[position]
        val size = mFontSize.toFloat()

        viewHolder.textContent.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
            // With isSourceFirst true, a left item shows srcContent and any other item shows
            // dstContent; with it false the pairing flips, so a left item shows dstContent. The
            // chosen text is formatted through aissfyg_alert_string.
            text = if (isSourceFirst) {
                this@HistoryResultAdapter.context.getString(R.string.aissfyg_alert_string, if (item.isLeft) item.srcContent else item.dstContent)
            } else {
                this@HistoryResultAdapter.context.getString(R.string.aissfyg_alert_string, if (item.isLeft) item.dstContent else item.srcContent)
            }
        }

        // isDowning outranks isPlaying: while a download is running, only the download view shows,
        // whatever the play flag says.
        if (item.isDowning) {
            viewHolder.downloadProgress.alpha = 1f
            viewHolder.playAnim.alpha = 0f
            viewHolder.statusIdle.alpha = 0f
        } else {
            viewHolder.downloadProgress.alpha = 0f
            if (item.isPlaying) {
                viewHolder.playAnim.alpha = 1f
                viewHolder.statusIdle.alpha = 0f
                viewHolder.playAnim.repeatCount = ValueAnimator.INFINITE
                viewHolder.playAnim.playAnimation()
            } else {
                // Resetting the repeat count, cancelling and jumping to the last frame keeps a
                // recycled holder from still looping an animation started by an earlier bind.
                viewHolder.playAnim.repeatCount = 0
                viewHolder.playAnim.cancelAnimation()
                viewHolder.playAnim.setProgress(1f)
                viewHolder.playAnim.alpha = 0f
                viewHolder.statusIdle.alpha = 1f
            }
        }

        viewHolder.itemRoot.setOnClickListener(VideoPlayClickListener(item, viewHolder))
        // The listener is copied on each bind, so a listener set on the adapter later only reaches
        // a row once that row is rebound.
        viewHolder.listener = listener
    }

    fun addItem(bean: HeadsetTransModeOutputHistoryBean) {
        val start = items.size
        items.add(bean)
        notifyItemRangeInserted(start, items.size - start)
    }

    fun setData(data: List<HeadsetTransModeOutputHistoryBean>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Only the views change, not the beans: isPlaying and isDowning keep their values, so any row
     * rebound later shows its bean's state again.
     */
    fun stopAnimations() {
        for (viewHolder in viewHolders) {
            if (viewHolder is HistoryViewHolder) {
                val holder = viewHolder as HistoryViewHolder
                holder.playAnim.cancelAnimation()
                holder.playAnim.setProgress(1f)
                holder.downloadProgress.alpha = 0f
                holder.playAnim.alpha = 0f
                holder.statusIdle.alpha = 1f
            }
        }
    }
}
