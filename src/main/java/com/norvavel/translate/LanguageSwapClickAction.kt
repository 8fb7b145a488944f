/*
 * Click handler that passes the view model's chineseLanguage and tigrinyaLanguage to
 * updateLanguages as source and target, doing nothing if either is null.
 */
package com.norvavel.translate

import android.view.View

class LanguageSwapClickAction(private val fragment: HomeTextTranslationFragment) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.viewModel?.apply {
            chineseLanguage?.let { source -> tigrinyaLanguage?.let { target -> updateLanguages(source, target) } }
        }
    }
}
