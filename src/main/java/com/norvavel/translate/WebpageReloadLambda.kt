/*
 * Opens the webpage activity's translate dialog with false and the view model's current target
 * language.
 */
package com.norvavel.translate

import com.raltevo.simple.module.webpage.WebpageTransActivity

class WebpageReloadLambda(private val activity: WebpageTransActivity) : Function0<Unit> {
    override fun invoke() {
        val target = activity.viewModel.targetLanguage.value
        activity.showTranslateDialog(false, target)
    }
}
