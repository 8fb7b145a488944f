/*
 * No-argument action that finishes the multiple product activity it was built with.
 */
package com.norvavel.translate

import com.raltevo.simple.module.newmultiple.NewMultipleProductActivity

class FinishActivityAction(
    private val activity: NewMultipleProductActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
