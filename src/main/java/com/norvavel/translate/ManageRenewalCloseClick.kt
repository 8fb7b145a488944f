/*
 * Click handler that closes the auto-renewal management screen by finishing its activity; the
 * clicked view is ignored.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.multiple.ManageAutoRenewalActivity

class ManageRenewalCloseClick(private val activity: ManageAutoRenewalActivity) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.finish()
    }
}
