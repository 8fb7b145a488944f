/*
 * Binds a list of FeatureInfo items to icon-and-label rows. Each view holder is built by inflating
 * the item layout and looking up its two child views by id. bind loads the icon with Glide and
 * applies the adapter's shared text color and size to the label.
 */
package com.norvavel.translate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.base.subscribe.R
import com.base.subscribe.bean.FeatureInfo
import com.bumptech.glide.Glide

internal class FeatureListAdapter(private val features: ArrayList<FeatureInfo>, private val textColor: Int, private val textSize: Int, private val textSizeUnit: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ItemBindingHolder(private val itemBinding: FeatureItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: FeatureInfo) {
            // With five or more features each row gets the fixed sub_dp_70 width, while fewer
            // features stretch to the parent. requestLayout applies the params that were changed
            // in place.
            if (features.size >= 5) {
                itemBinding.itemLayout.layoutParams.width = itemView.context.resources.getDimension(R.dimen.sub_dp_70).toInt()
                itemBinding.itemLayout.requestLayout()
            } else {
                itemBinding.itemLayout.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                itemBinding.itemLayout.requestLayout()
            }
            Glide.with(itemView.context).load(item.icon).into(itemBinding.icon)
            itemBinding.label.setTextColor(textColor)
            // A textSize of -1 keeps the layout's own text size.
            if (textSize != -1) {
                // Dividing by density and adding 0.5 makes the truncation round. For example,
                // textSize 44 at density 3 gives 14.67 + 0.5 = 15.17, which is set as 15 in
                // textSizeUnit.
                val scaledPx = 0.5f + textSize / AppUtils.application!!.resources.displayMetrics.density
                itemBinding.label.setTextSize(textSizeUnit, scaledPx.toInt().toFloat())
            }
            itemBinding.label.text = item.msg
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_feature_item, parent, false)
        // missingId always holds the id currently being looked up, so the exception names the view
        // that was not found.
        var missingId = R.id.image
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        if (icon != null) {
            val layout = view as LinearLayout
            missingId = R.id.text
            val label = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
            if (label != null) {
                return ItemBindingHolder(FeatureItemBinding(layout, icon, layout, label))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount() = features.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemBindingHolder).bind(features[position])
    }
}
