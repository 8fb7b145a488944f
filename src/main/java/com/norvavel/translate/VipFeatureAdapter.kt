/*
 * RecyclerView adapter that shows each FeatureInfo as an icon and a message. Each item's content
 * box is aligned left, center or right in turn by position. All items use the single text color
 * passed to the constructor, which the holder reads back through its callback reference to this
 * adapter.
 */
package com.norvavel.translate

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.bean.FeatureInfo
import com.bumptech.glide.Glide

class VipFeatureAdapter(private val features: ArrayList<FeatureInfo>, private val textColor: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 自定义创建item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The adapter itself is handed to the holder, and onBindViewHolder reads textColor back
        // from it as holder.callback.
        return ItemViewHolder(
            this,
            VipExpireFeatureItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * 自定义绑定数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val feature = features[position]
        (holder as ItemViewHolder).apply {
            val binding = holder.itemViewBind
            val boxLayoutParams = binding.contentBox.layoutParams as FrameLayout.LayoutParams
            // The position modulo 3 picks the alignment. For example, position 4 gives 4 % 3 = 1,
            // which is centered, and position 5 is right-aligned.
            if (position % 3 == 0) {//居左
                boxLayoutParams.gravity = Gravity.LEFT
            } else if (position % 3 == 1) {//居中
                boxLayoutParams.gravity = Gravity.CENTER
            } else if (position % 3 == 2) {//居右
                boxLayoutParams.gravity = Gravity.RIGHT
            }
            // The edited params are set again so the view applies the new gravity. Changing the
            // object alone would not re-layout the box.
            binding.contentBox.layoutParams = boxLayoutParams
            // The icon loads through Glide, bound to the item view's context.
            Glide.with(holder.itemView.context)
                .load(feature.icon)
                .into(binding.image)

            val textColor = holder.callback.textColor
            binding.text.setTextColor(textColor)
            binding.text.text = feature.msg
        }
    }

    /**
     * 返回item的大小
     */
    override fun getItemCount(): Int {
        // The count follows the backing list. Changes to that list are shown only after the
        // adapter is notified.
        return features.size
    }
}
