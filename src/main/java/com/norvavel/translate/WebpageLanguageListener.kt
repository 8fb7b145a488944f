/*
 * Routes a chosen language to the webpage view model using bean.language. When isFrom is true it
 * sets the source language. Otherwise it sets the target.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

class WebpageLanguageListener(private val homeFragment: WebpageTransHomeFragment) : LangChoiceDialog.LangSelectCallback {
    override fun onLanguageSelected(bean: Language, isFrom: Boolean) {
        if (isFrom) {
            val NO_FLAGS = WebpageTransHomeFragment.NO_FLAGS
            homeFragment.viewModel.setSourceLanguage(bean.language)
        } else {
            val NO_FLAGS = WebpageTransHomeFragment.NO_FLAGS
            homeFragment.viewModel.setTargetLanguage(bean.language)
        }
    }
}
