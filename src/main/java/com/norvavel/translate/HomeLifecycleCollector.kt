/*
 * While the fragment is at least CREATED, it collects the view model's language list and mirrors
 * it on screen. The empty layer and the clear-history button swap visibility. The suggestion
 * adapter is attached to or removed from the ConcatAdapter. The history adapter's list is replaced
 * wholesale.
 */
package com.norvavel.translate

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment
import kotlinx.coroutines.CoroutineScope

public class HomeLifecycleCollector(
	private val fragment: WebpageTransHomeFragment,
): suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) = fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
		fragment.viewModel.languages
			.collect { list ->
				val isEmpty = list.isEmpty()
				fragment.binding?.apply {
					emptyLayer.visibility = if (isEmpty) View.VISIBLE else View.GONE
					clearHistory.visibility = if (isEmpty) View.GONE else View.VISIBLE
					val concatAdapter = recyclerView.adapter as ConcatAdapter
					val suggestAdapter = fragment.suggestAdapterLazy.value
					when {
						isEmpty -> concatAdapter.removeAdapter(suggestAdapter)
						// The suggestion adapter is added only while the ConcatAdapter holds a
						// single adapter, so repeated non-empty lists never add it twice.
						concatAdapter.adapters.size == 1 -> concatAdapter.addAdapter(suggestAdapter)
					}
				}
				val adapter = fragment.historyAdapterLazy.value
				adapter.historyList.clear()
				adapter.historyList.addAll(list)
				adapter.notifyDataSetChanged()
			}
	}
}
