package com.norvavel.translate

/** The language tables (voice codes, locale tags), under the name the headset screens use. */
typealias LanguageCodeMap = SpeechLanguageTable

/** Gson conversions, under the name the headset and SKU code use. */
typealias LanguageCodes2 = JsonUtils
