/*
 * Any failure passed in only dismisses the product activity's loading indicator; the throwable is
 * not used.
 */
package com.norvavel.translate

import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class MultipleProductErrorHandler(private val activity: NewMultipleProductActivity) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        NewMultipleProductActivity.dismissLoading(activity)
    }
}
