package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.webpage.WebpageTransActivity

/**
 * Updates the language label from the view model's language code flow.
 */
class WebpageLifecycleCollector2(private val activity: WebpageTransActivity) {
    suspend fun invokeSuspend() {
        val state = Lifecycle.State.CREATED
        // Collection starts when the activity reaches CREATED and is cancelled when it drops below
        // it.
        activity.repeatOnLifecycle(state) {
            // Shows the name of each emitted language code
            activity.viewModel.languageCodeFlow.collect { code ->
                val binding = activity.binding as WebpageTransBinding?
                val textView = binding?.languageText
                if (textView != null) {
                    val language = Code.languagesByCode[code]
                    // A code missing from the map gives null, which clears the label.
                    textView.setText(language?.name)
                }
            }
        }
    }
}
