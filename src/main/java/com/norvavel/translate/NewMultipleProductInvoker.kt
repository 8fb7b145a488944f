/*
 * A () -> Unit that, when invoked, passes its activity to the class-level dismissLoading helper.
 */
package com.norvavel.translate

import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class NewMultipleProductInvoker(
    val activity: NewMultipleProductActivity
) : () -> Unit {

    override fun invoke() {
        NewMultipleProductActivity.dismissLoading(activity)
    }
}
