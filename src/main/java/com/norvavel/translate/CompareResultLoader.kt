/*
 * Launches a coroutine in the view model's scope that saves the translated file. Only when saving
 * returns false does it push the view model's errorMessage into the compare-result UI state.
 */
package com.norvavel.translate

import androidx.lifecycle.viewModelScope
import com.raltevo.simple.module.camera.result.compare.CompareResultActivity

class CompareResultLoader(private val activity: CompareResultActivity) : () -> Unit {
    override fun invoke() {
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launchCoroutine {
                val result = viewModel.saveTranslatedFile(activity)
                if (!result){
                    viewModel.updateCompareResultUIState(viewModel.errorMessage)
                }
            }
        }
}
