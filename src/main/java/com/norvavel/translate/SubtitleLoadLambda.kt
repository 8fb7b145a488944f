/*
 * Collects the subtitle view model's download state in viewModelScope, so collection ends when
 * that view model is cleared; each invoke launches another collector.
 */
package com.norvavel.translate

import androidx.lifecycle.viewModelScope
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity
import kotlinx.coroutines.launch

class SubtitleLoadLambda(private val activity: SubtitleTranslateActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel

        // Launch coroutine in the ViewModel scope
        viewModel.viewModelScope.launch {
            DownloadStateCollector(viewModel).collect()
        }
    }
}
