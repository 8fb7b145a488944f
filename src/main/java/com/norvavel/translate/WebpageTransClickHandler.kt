/*
 * On click, opens the activity's translate dialog with true and the currently selected target
 * language.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.webpage.WebpageTransActivity

class WebpageTransClickHandler(val activity: WebpageTransActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.showTranslateDialog(true, activity.viewModel.targetLanguage.value)
    }
}
