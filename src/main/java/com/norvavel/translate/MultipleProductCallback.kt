package com.norvavel.translate

import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

/** The product list request failed: the loading dialog goes and the retry dialog shows. */
class MultipleProductCallback(private val activity: NewMultipleProductActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        NewMultipleProductActivity.dismissLoading(activity)
        NewMultipleProductActivity.showPayDialog(activity)
    }
}
