/*
 * A no-argument callback that has the compare-result screen's view model copy the translated text,
 * passing the activity along.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.result.compare.CompareResultActivity

class CompareResultCallback(private val activity: CompareResultActivity) :
    () -> Unit {
    override fun invoke() {
        activity.viewModel.copyTranslatedText(activity)
    }
}
