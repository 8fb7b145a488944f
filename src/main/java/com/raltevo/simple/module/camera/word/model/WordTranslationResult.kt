package com.raltevo.simple.module.camera.word.model

import androidx.annotation.Keep
import com.raltevo.simple.bean.DictionaryChineseContent
import com.raltevo.simple.bean.DictionaryEnglishBean

/**
 * 单词翻译结果模型。
 */
@Keep
data class WordTranslationResult(
    val text: String,
    val translation: String,
    val fromDictionary: Boolean = false,
    val pos: String = "",
    val enPhoneticSymbol: String = "",
    val enPronunciation: String = "",
    val usPhoneticSymbol: String = "",
    val usPronunciation: String = "",
    val englishDictionaryResult: DictionaryEnglishBean? = null,
    val chineseDictionaryResult: List<DictionaryChineseContent>? = null
)
