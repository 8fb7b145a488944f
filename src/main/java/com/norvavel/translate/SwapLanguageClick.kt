package com.norvavel.translate

import android.view.View

/**
 * A click handler that passes the view model's two stored languages to updateLanguages, and does
 * nothing if the view model or either language is null.
 */
class SwapLanguageClick(
    private val owner: HomeTextTranslationFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val vm = owner.viewModel ?: return

        val source = vm.chineseLanguage ?: return
        val target = vm.mongolianLanguage ?: return

        vm.updateLanguages(source, target)
    }
}
