/*
 * Handles a view click by calling switchInputMode(false) on the webpage translation activity,
 * ignoring the clicked view.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransActivity

class WebpageToggleAction(private val activity: WebpageTransActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val isInputMode = false
        activity.switchInputMode(isInputMode)
    }
}
