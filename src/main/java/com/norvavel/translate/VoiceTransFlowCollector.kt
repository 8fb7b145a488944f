/*
 * Collects the view model's voice mode flow, passing each emitted value to a VoiceTransEmitter for
 * this fragment.
 */
package com.norvavel.translate

/**
 * 收集 ViewModel 中的语音翻译结果流
 */
class VoiceTransFlowCollector(private val fragment: VoiceTranslationFragment) {

    /**
     * 该流不会结束，collect 会一直挂起
     */
    suspend fun collectFlow() {
        fragment.viewModel.getIsVoiceMode().collect(
            VoiceTransEmitter(fragment)
        )
    }
}
