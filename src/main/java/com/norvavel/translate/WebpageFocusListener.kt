/*
 * Switches the webpage activity into input mode when the view gains focus; losing focus changes
 * nothing.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransActivity

class WebpageFocusListener(private val activity: WebpageTransActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.switchInputMode(true)
        }
    }
}
