/*
 * Callback that, when invoked, asks the activity's view model to copy the original text, passing
 * the activity.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.result.compare.CompareResultActivity

class CompareResultRefreshAction(private val activity: CompareResultActivity) : () -> Unit {
    override fun invoke() {
        CompareResultActivity.DEFAULT_POSITION
        activity.viewModel.copyOriginalText(activity)
    }
}
