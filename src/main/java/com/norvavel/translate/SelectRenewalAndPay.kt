/*
 * A deferred action tied to one product and its list position, so it can be run later as a plain
 * callback.
 */
package com.norvavel.translate

import android.view.View
import android.widget.CheckBox
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.helper.SubBaseHelper

/**
 * Ticks the auto-renewal box, then starts payment for the product.
 */
class SelectRenewalAndPay(
    val helper: SubBaseHelper,
    val product: ProductEntity,
    val position: Int
) : () -> Unit {

    override fun invoke() {
        // The renewal box is looked up in the helper's root. A missing root or missing view skips
        // the tick, but handlePay below still runs.
        val checkView = helper.rootView?.findViewById<View>(R.id.sub_renewal_check_box)
        // A CheckBox gets checked, and any other view type only gets marked selected.
        if (checkView is CheckBox) {
            checkView.setChecked(true)
        } else {
            checkView?.setSelected(true)
        }
        helper.handlePay(product, position)
    }
}
