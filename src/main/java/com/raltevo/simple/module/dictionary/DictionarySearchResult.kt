/*
 * Holds one lookup's outcome, either an English entry or a Chinese list, and the search type
 * decides which of the two counts as content.
 */
package com.raltevo.simple.module.dictionary

import androidx.annotation.Keep
import com.norvavel.translate.SearchType
import com.raltevo.simple.bean.DictionaryChineseContent
import com.raltevo.simple.bean.DictionaryEnglishBean

/**
 * 词典搜索结果
 */
@Keep
data class DictionarySearchResult(
    /** 搜索类型 */
    val searchType: SearchType,
    /** 英语词典结果 */
    val dictionaryEnglishBean: DictionaryEnglishBean?,
    /** 中文词典结果列表 */
    val dictionaryChineseContentList: List<DictionaryChineseContent>
) {
    /** 是否有内容 */
    fun hasContent(): Boolean = when (searchType) {
        // Any non-English type falls to the list check, so an empty list means no content.
        SearchType.ENGLISH -> dictionaryEnglishBean != null
        else -> dictionaryChineseContentList.isNotEmpty()
    }

    companion object
}
