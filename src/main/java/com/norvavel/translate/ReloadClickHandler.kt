/*
 * Reopens the translate dialog on click, passing false and the view model's current target
 * language.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransActivity

class ReloadClickHandler(
    val activity: WebpageTransActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.showTranslateDialog(false, activity.viewModel.targetLanguage.value)
    }
}
