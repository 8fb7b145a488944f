/*
 * Click handler that records a web_translation_click event, then opens the webpage translation
 * home screen.
 */
package com.norvavel.translate

import android.content.Context
import android.content.Intent
import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransHomeActivity

class WebTranslationClickHandler(private val fragment: HomeTextTranslationFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        TranslationAnalytics.reportEvent("web_translation_click", null)
        // requireActivity throws if the fragment is detached when the click arrives.
        val context: Context = fragment.requireActivity()
        context.startActivity(
            Intent(
                context,
                WebpageTransHomeActivity::class.java
            )
        )
    }
}
