/*
 * Keeps the phrases home section adapter in step with the view model's items while the fragment is
 * at least CREATED.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.raltevo.simple.module.phrases.home.PhrasesHomeFragment

class PhrasesHomeLifecycleCollector(val fragment: PhrasesHomeFragment) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.items.collect {
                val adapter = fragment.sectionAdapter
                val sections = adapter.sections
                // Each emission replaces the whole section list, then notifies a full refresh.
                sections.clear()
                sections.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
