/*
 * Click handler that tells the webpage translation activity to load its page.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransActivity

class WebpageActivityClick(private val activity: WebpageTransActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.loadPage()
    }
}
