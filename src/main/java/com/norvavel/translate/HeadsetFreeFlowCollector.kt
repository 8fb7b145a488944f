/*
 * Collects the fragment's view-model voiceDataFlow, passing each value to a
 * HeadsetFreeResultEmitter built for the same fragment.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

/**
 * 耳机自由模式resultFlow处理
 */
class HeadsetFreeFlowCollector(
    private val fragment: HeadsetTranslateModeFreeFragment
) {
    suspend fun collect() {
        fragment.viewModel.voiceDataFlow.collect(HeadsetFreeResultEmitter(fragment))
    }
}
