/*
 * Pairs speech and realtimeVoice key info with optional daily limits, null by default.
 */
package com.raltevo.simple.bean

data class TranslateApiKeyResult(
    val speech: TranslateApiKeyInfo,
    val realtimeVoice: TranslateApiKeyInfo,
    val dailyLimit: TranslateDailyLimit? = null
)
