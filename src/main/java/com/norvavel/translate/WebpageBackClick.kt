/*
 * Back-button click handler that finishes the webpage translation activity, closing that screen.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransActivity

class WebpageBackClick(private val activity: WebpageTransActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.finish()
    }
}
