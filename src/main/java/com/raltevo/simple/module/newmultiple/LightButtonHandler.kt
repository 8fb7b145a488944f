/*
 * Light grey clickable span; a click opens the agreement through the activity.
 */
package com.raltevo.simple.module.newmultiple

import android.view.View

class LightButtonHandler(private val activity: NewMultipleProductActivity) :
    NewMultipleProductActivity.ColoredClickableSpan("#C2C2C2") {
    override fun onClick(view: View) {
        activity.openAgreement()

    }
}
