/*
 * Purchase-button click handler that passes the agreement checkbox state and the activity's
 * default product detail to NewMultipleProductActivity.handlePayClick, tagged with the page name.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class MultipleProductPurchaseClick(private val activity: NewMultipleProductActivity) : (View) -> Unit {
    override fun invoke(ray: View) {
        val activity = activity
        var agreementState = NewMultipleProductActivity.isAgreementNotChecked(activity)
        // Without a default product detail, the click does nothing.
        val findDefaultDetail = activity.findDefaultDetail() ?: return
        NewMultipleProductActivity.handlePayClick(
            activity,
            findDefaultDetail,
            agreementState,
            "multiple_product_page",
            false,
        )
    }
}
