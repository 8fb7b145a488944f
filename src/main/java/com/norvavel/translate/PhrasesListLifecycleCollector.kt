/*
 * Starts a phrase-list collection each time the fragment's lifecycle reaches CREATED and cancels
 * it when the lifecycle is destroyed; collect suspends until then.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.phrases.list.PhrasesListFragment

/**
 * 词组句列列表lifecycleScope Collector
 */
class PhrasesListLifecycleCollector(
    private val fragment: PhrasesListFragment
) {
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            PhrasesListFlowCollector(fragment).collect()
        }
    }
}
