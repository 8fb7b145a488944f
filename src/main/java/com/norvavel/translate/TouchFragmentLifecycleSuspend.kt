/*
 * Runs the touch-mode list collection while the fragment is at least CREATED, cancels it below
 * that state and starts a fresh collector each time the state is reached again.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

internal class TouchFragmentLifecycleSuspend(private val fragment: HeadsetTranslateModeTouchFragment) {
    suspend fun run() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            TouchListCollectSuspend(fragment).run()
        }
    }
}
