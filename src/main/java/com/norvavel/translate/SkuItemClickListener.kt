package com.norvavel.translate

import android.view.View
import com.raltevo.simple.bean.sub.SkuDetail
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

/**
 * A product card of the multi-product page: it becomes the only selected item, the page's price,
 * pay ways and agreement follow it, and the cards are redrawn.
 */
class SkuItemClickListener(
    private val item: SkuDetail,
    private val activity: NewMultipleProductActivity,
    private val holder: NewMultipleProductActivity.SkuViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.skuAdapter.items.forEach { it.isDefaultSelected = it === item }
        activity.selectedDetail = item
        activity.bindRenewalText(item)
        activity.bindDetail(item)
        activity.skuAdapter.notifyDataSetChanged()
    }
}
