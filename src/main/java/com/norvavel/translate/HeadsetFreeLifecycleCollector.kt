package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

/**
 * 耳机自由模式lifecycleScope Collector
 */
class HeadsetFreeLifecycleCollector(
    private val fragment: HeadsetTranslateModeFreeFragment
) {
    suspend fun collect() {
        // Collection restarts each time the lifecycle reaches CREATED and is cancelled when it
        // drops below.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            HeadsetFreeFlowCollector(fragment).collect()
        }
    }
}
