/*
 * Callback that finishes the given NewMultipleProductActivity when invoked.
 */
package com.norvavel.translate

import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class FinishActivityAction2(
    private val activity: NewMultipleProductActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
