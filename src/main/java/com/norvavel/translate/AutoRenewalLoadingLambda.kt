/*
 * Reacts to a Boolean loading result on the auto-renewal screen. It first closes the loading
 * dialog if it is showing, then shows either the content view or the placeholder.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.multiple.ManageAutoRenewalActivity

class AutoRenewalLoadingLambda(private val activity: ManageAutoRenewalActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.let { activity ->
            val isVisible = it
            activity.logTag
            if (activity.loadingDialog.isShowing) {
                activity.loadingDialog.dismiss()
            }
            val activeBinding = activity.binding
            val primaryView = activeBinding?.content
            val visibility = View.VISIBLE

            // True shows the content and hides the placeholder, and false does the reverse. A null
            // binding leaves both views untouched.
            primaryView?.visibility = if (isVisible) View.VISIBLE else View.GONE
            activity.binding?.placeholder?.visibility = if (isVisible) View.GONE else visibility
        }
    }
}
