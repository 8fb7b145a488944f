/*
 * Dark grey clickable span; a click opens the agreement through the activity.
 */
package com.raltevo.simple.module.newmultiple

import android.view.View

class DarkButtonHandler(private val activity: NewMultipleProductActivity): NewMultipleProductActivity.ColoredClickableSpan("#4D4D4D") {
    override fun onClick(view: View) {
        activity.openAgreement()

    }
}
