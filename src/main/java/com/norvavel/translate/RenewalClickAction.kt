/*
 * Click handler that opens the renewal manager screen from the clicked view's context.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.renewal.RenewalManagerActivity

object RenewalClickAction : (View) -> Unit {
    override fun invoke(v: View) {
        RenewalManagerActivity.start(v.context)
    }
}
