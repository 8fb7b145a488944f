/*
 * Runs one lookup against the ViewModel's repository and publishes the outcome to its
 * searchResultFlow. The search type picks queryEnglish or queryChinese. The result is emitted
 * before any free-use counting happens. Any exception replaces the shown result with null and
 * shows a no-content toast.
 */
package com.raltevo.simple.module.dictionary

import com.base.subscribe.UserManager
import com.norvavel.translate.AppContextHolder
import com.norvavel.translate.SearchType
import com.norvavel.translate.TextLanguageManager
import com.norvavel.translate.ToastUtil.Companion.showToastOffset
import com.raltevo.simple.R
import com.raltevo.simple.bean.DictionaryChineseContent
import com.raltevo.simple.bean.DictionaryEnglishBean

/**
 * 搜索请求协程
 * 封装单次搜索请求逻辑
 */
class SearchQueryCoroutine(
    private val searchType: SearchType,
    private val viewModel: DictionarySearchViewModel,
    private val query: String
) {
    // 搜索结果
    private var lastResult: DictionarySearchResult? = null

    /**
     * 执行搜索
     */
    suspend fun search() {
        try {
            val service = viewModel.service.value
            val result = if (searchType == SearchType.ENGLISH) {
                val englishResult: DictionaryEnglishBean? = service.queryEnglish(query)

                // A null English answer is still wrapped and emitted; it only makes hasContent()
                // false.
                DictionarySearchResult(
                    searchType = SearchType.ENGLISH,
                    dictionaryEnglishBean = englishResult,
                    dictionaryChineseContentList = emptyList()
                )
            } else {
                val chineseResult: List<DictionaryChineseContent> = service.queryChinese(query)
                DictionarySearchResult(
                    searchType = SearchType.CHINESE_SIMPLE,
                    dictionaryEnglishBean = null,
                    dictionaryChineseContentList = chineseResult
                )
            }

            lastResult = result
            viewModel.searchResultFlow.emit(result)

            // 更新免费使用次数
            if (UserManager.isVip().not() && lastResult?.hasContent() == true) {
                // Only non-VIP lookups that found something use up a free try, so a null bean or
                // an empty list costs nothing. The toast reads the remaining count after the
                // increment.
                TextLanguageManager.instance.incrementFreeUsedCount()
                showToastOffset(
                    AppContextHolder.getString(
                        R.string.freeLimitCnt,
                        TextLanguageManager.instance.getRemainingFreeCount()
                    )
                )
            }
        } catch (e: Exception) {
            // Exceptions from the query, the emit or the counting all land here, so observers see
            // null instead of an earlier result.
            lastResult = null
            viewModel.searchResultFlow.emit(null)
            showToastOffset(AppContextHolder.getString(R.string.noSearchContent))
        }
    }
}
