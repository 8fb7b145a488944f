package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

class WebpageHomeClickLambda(val fragment: WebpageTransHomeFragment) : (View) -> Unit {
    /**
     * Click handler that opens the fragment's language dialog with false and the view model's
     * current target language.
     */
    override fun invoke(v: View) = WebpageTransHomeFragment.showLanguageDialog(fragment, false, fragment.viewModel.targetLanguage.value)
}
