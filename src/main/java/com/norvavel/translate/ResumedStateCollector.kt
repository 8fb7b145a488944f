/*
 * Collects while the fragment is resumed: each time its lifecycle reaches RESUMED, the
 * subscription check reruns and its callback result is written to personalizedEnabled.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedStateCollector(
    private val owner: PersonalCenterFragment
) {
    /**
     * Must run in a coroutine, and does not return until the owner's lifecycle is destroyed.
     */
    suspend fun collect() {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            LoginHelper.instance.checkSubscription { enabled ->
                owner.personalizedEnabled = enabled
            }
        }
    }
}
