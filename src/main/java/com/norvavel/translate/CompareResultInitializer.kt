/*
 * Launches SaveTranslationLambda, given the compare-result view model and activity, as a coroutine
 * in that view model's viewModelScope.
 */
package com.norvavel.translate

import androidx.lifecycle.viewModelScope
import com.raltevo.simple.module.camera.result.compare.CompareResultActivity

class CompareResultInitializer(private val activity: CompareResultActivity) : Function0<Unit> {
    override fun invoke() {
        val DEFAULT_POSITION = CompareResultActivity.DEFAULT_POSITION

        with(activity.viewModel) {
            launchCoroutine(viewModelScope, block = SaveTranslationLambda(this, activity))
        }
    }
}
