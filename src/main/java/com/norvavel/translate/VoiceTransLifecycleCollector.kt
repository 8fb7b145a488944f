package com.norvavel.translate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 负责在 Fragment lifecycle CREATED 时挂接数据流
 */
class VoiceTransLifecycleCollector(private val fragment: VoiceTranslationFragment) {

    /**
     * 使用 repeatOnLifecycle(Lifecycle.State.CREATED) 模式
     */
    suspend fun collect() {
        val lifecycle = fragment.lifecycle
        // The block starts each time the lifecycle reaches CREATED and is cancelled when the
        // lifecycle is destroyed. collect() suspends until then, and each run builds a new
        // collector.
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // 调用 collectFlow，其内部会调用 Flow.collect(emitter)
            VoiceTransFlowCollector(fragment).collectFlow()
        }
    }
}
