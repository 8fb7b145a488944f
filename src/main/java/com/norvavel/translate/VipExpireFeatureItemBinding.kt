package com.norvavel.translate

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** ItemViewHolder's binding: VipExpireFeatureItemBinding under the name the holder takes. */
typealias VipFeatureItemBinding = VipExpireFeatureItemBinding

/**
 * A feature cell of the VIP expiry dialog (VipFeatureAdapter): in a full-width frame, a box that
 * the adapter aligns left, center or right, holding the feature's icon over its text. Built in code.
 */
class VipExpireFeatureItemBinding(
    private val rootView: FrameLayout,
    val contentBox: LinearLayout,
    val image: ImageView,
    val text: TextView
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VipExpireFeatureItemBinding {
            val context = inflater.context
            val root = FrameLayout(context)
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val box = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
            }
            val size = DisplayUtils.dpToPx(32f)
            val image = ImageView(context)
            val text = TextView(context)
            box.addView(image, LinearLayout.LayoutParams(size, size))
            box.addView(text)
            root.addView(box, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            if (attachToParent) parent?.addView(root)
            return VipExpireFeatureItemBinding(root, box, image, text)
        }
    }
}
