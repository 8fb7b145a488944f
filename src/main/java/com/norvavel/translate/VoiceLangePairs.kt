package com.norvavel.translate

import com.raltevo.simple.manager.VoiceLangeData

/** One entry of SpeechLanguageTable.voiceLangeMap: the app's language code to its voice data. */
object VoiceLangePairs {
    fun of(ydCode: String, emptyContent: String, bottomLangStr: String, code: String): Pair<String, VoiceLangeData> =
        code to VoiceLangeData(ydCode, emptyContent, bottomLangStr)
}
