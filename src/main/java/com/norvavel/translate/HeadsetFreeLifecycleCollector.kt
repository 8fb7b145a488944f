/*
 * Runs the headset free-mode result collection for as long as the fragment's lifecycle is at least
 * CREATED, and cancels it when the lifecycle is destroyed. Because the class is a suspend
 * (CoroutineScope) -> Unit, it can be passed straight to a coroutine builder.
 */
package com.norvavel.translate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

/**
 * 耳机自由模式lifecycleScope Collector
 */
class HeadsetFreeLifecycleCollector(private val fragment: HeadsetTranslateModeFreeFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored.
     */
    constructor(fragment: HeadsetTranslateModeFreeFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            HeadsetFreeFlowCollector(fragment).collect()
        }
    }
}
