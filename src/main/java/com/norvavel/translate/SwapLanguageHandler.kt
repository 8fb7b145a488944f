/*
 * Passes chineseLanguage and uyghurLanguage to updateLanguages, doing nothing if the view model or
 * either language is null.
 */
package com.norvavel.translate

import android.view.View

class SwapLanguageHandler(private val owner: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(view: View) {
            val events = owner.viewModel ?: return
            val s = events.chineseLanguage ?: return
            val t = events.uyghurLanguage ?: return
            events.updateLanguages(s, t)
        }
}
