/*
 * Mirrors the view model's URL state into the activity's search input. While the activity is at
 * least created, a nested collector writes each emitted URL into the field. Collection is
 * cancelled when the activity falls below that state.
 */
package com.norvavel.translate

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.webpage.WebpageTransActivity

class WebpageStateLoader(private val activity: WebpageTransActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Usable as a suspend lambda over a scope; the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            WebpageFlowCollector(activity).collectText()
        }
    }
    class WebpageFlowCollector(private val activity: WebpageTransActivity) {
        suspend fun collectText() {
            activity.viewModel.urlState.collect(WebpageTextEmitter(activity))
        }

        class WebpageTextEmitter(private val activity: WebpageTransActivity) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                activity.binding?.searchInput?.setText(value)
            }

        }
    }
}
