/*
 * Click handler that shows the activity's bottomSheet through its support fragment manager,
 * untagged, on every click.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.multiple.ManageAutoRenewalActivity

internal class ManageRenewalClickHandler(
    private val activity: ManageAutoRenewalActivity,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val dialog = activity.bottomSheet
        dialog.show(activity.supportFragmentManager, null)
    }
}
