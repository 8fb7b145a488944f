/*
 * Collects the webpage activity's target language flow and updates both title texts for each
 * emitted code. If loading is in progress, it marks a pending reload, re-serializes the page
 * params and asks the activity to check translation availability. invoke simply delegates to
 * collect.
 */
package com.norvavel.translate

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.webpage.WebpageTransActivity
import kotlinx.coroutines.flow.FlowCollector

class WebpageTargetLanguageCollector(private val activity: WebpageTransActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()


    suspend fun collect() {
        // repeatOnLifecycle suspends here, collecting with a fresh collector while the activity is
        // at least CREATED, and cancels collection when it drops below that state.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            WebpageFlowCollector(activity).collectTargetLanguage()
        }
    }

    private class WebpageFlowCollector(private val activity: WebpageTransActivity) {

        suspend fun collectTargetLanguage() {
            activity.viewModel.targetLanguage.collect(WebpageLanguageCollector(activity))
        }

        private class WebpageLanguageCollector(private val activity: WebpageTransActivity) :
            FlowCollector<String> {

            override suspend fun emit(value: String) {
                // A code missing from languagesByCode gives a null title, which clears both text
                // views.
                val title = LanguageCodes.languagesByCode[value]?.name
                val binding = activity.binding
                binding?.actionText?.text = title
                binding?.subtitleText?.text = title
                val viewModel = activity.viewModel
                if (viewModel.loadingState.value) {
                    viewModel.pendingReload = true
                    viewModel.webpageCreator.param = JsonUtils.bean2Json(viewModel.webpageParams)
                    activity.checkTranslateAvailable()
                }
            }
        }
    }
}
