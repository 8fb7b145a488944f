/*
 * Callback that first hides the loading indicator on the multi-product screen and then shows its
 * pay dialog.
 */
package com.norvavel.translate

import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class MultipleProductInitAction(private val activity: NewMultipleProductActivity) : () -> Unit {
    override fun invoke() {
        NewMultipleProductActivity.dismissLoading(activity)
        NewMultipleProductActivity.showPayDialog(activity)
    }
}
