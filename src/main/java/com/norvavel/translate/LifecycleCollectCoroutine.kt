/*
 * Restarts collection of product states each time the fragment's lifecycle reaches CREATED, and
 * stops that collection when the lifecycle drops below it.
 */
package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollectCoroutine(@JvmField val viewModel: MembershipFragment) {

    suspend fun collect() {
        viewModel.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ProductFlowCollectCoroutine(viewModel).collect()
        }
    }
}
