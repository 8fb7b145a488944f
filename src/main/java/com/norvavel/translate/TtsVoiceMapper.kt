package com.norvavel.translate

/**
 * The Microsoft neural voice used to speak a language (the class was missing). A language without
 * a voice gives "", which the speakers answer with their "cannot speak this" path.
 */
class TtsVoiceMapper {
    private val voices = mapOf(
        "zh" to "zh-CN-XiaoxiaoNeural",
        "zh-Hant" to "zh-TW-HsiaoChenNeural",
        "en" to "en-US-JennyNeural",
        "ja" to "ja-JP-NanamiNeural",
        "ko" to "ko-KR-SunHiNeural",
        "es" to "es-ES-ElviraNeural",
        "th" to "th-TH-PremwadeeNeural",
        "pt" to "pt-BR-FranciscaNeural",
        "fr" to "fr-FR-DeniseNeural",
        "de" to "de-DE-KatjaNeural",
        "ru" to "ru-RU-SvetlanaNeural",
        "it" to "it-IT-ElsaNeural",
        "vi" to "vi-VN-HoaiMyNeural",
        "ar" to "ar-SA-ZariyahNeural"
    )

    fun getVoice(languageCode: String?): String = voices[languageCode] ?: ""

    companion object {
        val instance = TtsVoiceMapper()
    }
}
