/*
 * Click handler that opens the webpage fragment's language dialog, passing true and the view
 * model's current source language.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

class HomeFragmentClickLambda(private val fragment: WebpageTransHomeFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val sourceLang = fragment.viewModel.sourceLanguage.value
        WebpageTransHomeFragment.showLanguageDialog(fragment, true, sourceLang)
    }
}
