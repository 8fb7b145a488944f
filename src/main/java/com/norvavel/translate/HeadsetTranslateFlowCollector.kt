/*
 * Feeds every value of the fragment's voiceDataFlow into a new HeadsetTransEmitter; the call
 * suspends while it collects.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeTouchFragment

class HeadsetTranslateFlowCollector(private val fragment: HeadsetTranslateModeTouchFragment) {
    suspend fun collectFlow() {
        fragment.viewModel.voiceDataFlow.collect(HeadsetTransEmitter(fragment))
    }
}
