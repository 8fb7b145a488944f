package com.raltevo.simple.module.voice

import android.os.Bundle
import com.norvavel.translate.BaseBindingActivity
import com.norvavel.translate.PhrasesListActivityBinding
import com.raltevo.simple.R

/**
 * 语音翻译页面: its layout holds VoiceTranslationFragment, which does the work.
 */
class VoiceTranslationActivity :
    BaseBindingActivity<PhrasesListActivityBinding>(R.layout.activity_voice_translation) {

    override fun initViews(savedInstanceState: Bundle?) {
    }
}
