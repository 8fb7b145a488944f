/*
 * Feeds a RecyclerView of voice translation messages and shows two fixed guide items whenever
 * messages is empty. getItemCount, getItemViewType and onBindViewHolder all consult
 * isShowingGuide, so they read the same list for a given position. isLeft maps to view type 1
 * (left layout) or 2 (right layout). Binding sets the texts, shows one of three Lottie animations
 * by alpha according to the bean's download and play flags, and attaches click handlers. messages
 * is a plain public list, so changes to it reach the screen only through the adapter's notify
 * calls.
 */
package com.norvavel.translate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.raltevo.simple.database.bean.VoiceTransBean

class VoiceTransAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied into each holder at bind time, so a listener set later reaches only holders bound
     * after that.
     */
    var listener: ItemActionListener? = null
    var onEmptyChanged: (() -> Unit)? = null

    val guideBeans = listOf(VoiceTransBean.LEFT_GUIDE_BEAN, VoiceTransBean.RIGHT_GUIDE_BEAN)
    val messages = ArrayList<VoiceTransBean>()
    /**
     * Holders are added on every bind and never removed here; because this is a set, rebinding a
     * holder keeps a single entry.
     */
    val boundHolders = HashSet<RecyclerView.ViewHolder>()

    override fun getItemViewType(position: Int): Int {
        val list = if (isShowingGuide()) guideBeans else messages
        // Left-side beans get type 1 and every other bean type 2, which matches the check in
        // onCreateViewHolder.
        return if (list[position].isLeft) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        boundHolders.add(holder)
        val vh = holder as VoiceTransViewHolder
        val bean = if (isShowingGuide()) guideBeans[position] else messages[position]

        vh.srcText.text = bean.srcContent
        vh.dstText.text = bean.dstContent

        // Downloading takes precedence over playback, so a downloading bean shows only
        // downloadAnim whatever isPlaying says.
        if (bean.isDowning) {
            vh.downloadAnim.alpha = 1f
            vh.playAnim.alpha = 0f
            vh.idleAnim.alpha = 0f
        } else {
            vh.downloadAnim.alpha = 0f
            if (bean.isPlaying) {
                vh.playAnim.alpha = 1f
                vh.idleAnim.alpha = 0f
                vh.playAnim.repeatCount = LottieDrawable.INFINITE
                vh.playAnim.playAnimation()
            } else {
                // Stopping clears the loop count and jumps to the last frame before hiding, so a
                // recycled holder that was playing doesn't keep looping behind the idle animation.
                vh.playAnim.repeatCount = 0
                vh.playAnim.cancelAnimation()
                vh.playAnim.progress = 1f
                vh.playAnim.alpha = 0f
                vh.idleAnim.alpha = 1f
            }
        }

        // Fresh listeners are built on each bind so they capture this bean and holder, not ones
        // left from a recycled position.
        vh.itemClickView.setOnClickListener(VoiceMessagePlayClickListener(bean, vh))
        vh.itemView.setOnLongClickListener(VoiceItemLongClickListener(this, bean, vh))
        vh.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 inflates the right-side layout.
        return if (viewType == 1) {
            LeftViewHolder(LayoutInflater.from(context).inflate(R.layout.item_voice_trans_left, parent, false))
        } else {
            RightViewHolder(LayoutInflater.from(context).inflate(R.layout.item_voice_trans_right, parent, false))
        }
    }

    override fun getItemCount(): Int = if (isShowingGuide()) guideBeans.size else messages.size

    /**
     * An empty message list is the only thing that switches the adapter into guide mode.
     */
    fun isShowingGuide(): Boolean = messages.isEmpty()

    /**
     * Both item layouts must contain every one of these ids, because a missing view fails when it
     * is assigned to the non-null property.
     */
    open inner class VoiceTransViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentLayout: LinearLayout = itemView.findViewById(R.id.item_voice_trans_content_layout)
        val srcText: TextView = itemView.findViewById(R.id.item_voice_trans_src_text)
        val dstText: TextView = itemView.findViewById(R.id.item_voice_trans_dst_text)
        val playAnim: LottieAnimationView = itemView.findViewById(R.id.item_voice_trans_play_anim)
        val idleAnim: LottieAnimationView = itemView.findViewById(R.id.item_voice_trans_idle_anim)
        val downloadAnim: LottieAnimationView = itemView.findViewById(R.id.item_voice_trans_down_anim)
        val itemClickView: View = itemView.findViewById(R.id.item_voice_trans_item)
        var listener: ItemActionListener? = null
    }

    inner class LeftViewHolder(itemView: View) : VoiceTransViewHolder(itemView)
    inner class RightViewHolder(itemView: View) : VoiceTransViewHolder(itemView)

    interface ItemActionListener {
        fun onItemClick(position: Int, bean: VoiceTransBean)
        fun onItemLongClick(view: LinearLayout, bean: VoiceTransBean, position: Int)
    }
}
