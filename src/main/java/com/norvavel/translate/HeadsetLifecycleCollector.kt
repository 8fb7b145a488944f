/*
 * Runs HeadsetTranslateFlowCollector while the fragment is at least CREATED; collect suspends
 * until the lifecycle is destroyed, which cancels the collection.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

class HeadsetLifecycleCollector(private val fragment: HeadsetTranslateModeTouchFragment) {

    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            HeadsetTranslateFlowCollector(fragment).collectFlow()
        }
    }

}
