/*
 * Keeps the webpage translation title in step with the view model's source language code.
 * Collection runs while the activity is at least CREATED and restarts if it returns to that state
 * after dropping below it. A code missing from LanguageCodes.languagesByCode clears the title.
 */
package com.norvavel.translate

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.webpage.WebpageTransActivity

class WebpageSourceLanguageCollector(private val activity: WebpageTransActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val state = Lifecycle.State.CREATED
        activity.repeatOnLifecycle(state) {
            // Shows the name of each emitted language code
            activity.viewModel.sourceLanguage.collect { code ->
                val binding = activity.binding
                val textView = binding?.titleText
                // Skips the update while there is no binding or title view.
                if (textView != null) {
                    val language = LanguageCodes.languagesByCode[code]
                    textView.setText(language?.name)
                }
            }
        }
    }
}
