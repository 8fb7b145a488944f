/*
 * Ties the webpage activity's loading state to its layout: while the activity is at least CREATED,
 * each emitted loading value switches between the root layout and the bottom layout.
 * repeatOnLifecycle cancels the collection when the lifecycle drops below CREATED and starts it
 * again when the lifecycle returns.
 */
package com.norvavel.translate

import kotlinx.coroutines.CoroutineScope
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.webpage.WebpageTransActivity
import kotlinx.coroutines.flow.FlowCollector

class WebpageLifecycleCollector(private val activity: WebpageTransActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            WebpageLoadingCollector(activity).collect()
        }
    }

    private class WebpageLoadingCollector(private val activity: WebpageTransActivity) {
        suspend fun collect() {
            activity.viewModel.loadingState.collect(WebpageVisibilityCollector(activity))
        }

        private class WebpageVisibilityCollector(
            private val activity: WebpageTransActivity
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // The emitted value and the flow's current value must both be false for the root
                // layout to show; for example, an emitted false while the current value is true
                // keeps the bottom layout visible.
                val isVisible = !value && !activity.viewModel.loadingState.value
                activity.binding?.rootLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
                activity.binding?.bottomLayout?.visibility = if (isVisible) View.GONE else View.VISIBLE
            }
        }
    }
}
