/*
 * Exposes two state flows to observers: the current search result and a loading flag. The result
 * flow starts at a built-in sample entry for the word hello. Results arrive in two ways.
 * loadResults wraps data the caller already holds. searchTranslation and the companion execute
 * hand a query to SearchQueryCoroutine, which emits into searchResultFlow itself. That coroutine
 * reaches the repository through service.value, so the repository is built on its first lookup and
 * reused afterwards. Each path that emits a result sets loadingFlow to true first.
 */
package com.raltevo.simple.module.dictionary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvavel.translate.DictionaryRepository
import com.norvavel.translate.SearchType
import com.norvavel.translate.StateFlowFactory
import kotlinx.coroutines.launch
import com.raltevo.simple.bean.Content
import com.raltevo.simple.bean.DictionaryChineseContent
import com.raltevo.simple.bean.DictionaryEnglishBean
import com.raltevo.simple.bean.Hwd
import com.raltevo.simple.bean.Phrase
import com.raltevo.simple.bean.PhraseItem
import com.raltevo.simple.bean.Sentence
import com.raltevo.simple.bean.SentenceItem
import com.raltevo.simple.bean.Syno
import com.raltevo.simple.bean.SynoItem
import com.raltevo.simple.bean.Trans
import com.raltevo.simple.bean.WordBean
import com.raltevo.simple.bean.WordContent

/**
 * 词典搜索ViewModel
 * 管理搜索请求逻辑和结果更新
 */
class DictionarySearchViewModel : ViewModel() {
    // 服务实例
    val service = lazy { DictionaryRepository() }

    // 搜索结果Flow
    val searchResultFlow =
        StateFlowFactory.createStateFlow<DictionarySearchResult?>(EMPTY_RESULT)

    // 加载状态Flow
    val loadingFlow =
        StateFlowFactory.createStateFlow<Boolean>(false)

    /**
     * 加载数据
     */
    fun loadResults(
        dictionaryEnglishBean: DictionaryEnglishBean? = null,
        dictionaryChineseContentList: ArrayList<DictionaryChineseContent>? = null
    ) {
        // The emits run in viewModelScope, so they are cancelled if the ViewModel is cleared
        // before they finish.
        viewModelScope.launch {
            // A non-null Chinese list wins even when an English bean is passed too, and the bean
            // is then dropped. With both arguments null, nothing is emitted, not even the loading
            // flag.
            if (dictionaryChineseContentList == null) {
                dictionaryEnglishBean?.let {
                    loadingFlow.emit(true)
                    val result = DictionarySearchResult(
                        searchType = SearchType.ENGLISH,
                        dictionaryEnglishBean = dictionaryEnglishBean,
                        dictionaryChineseContentList = emptyList()
                    )
                    searchResultFlow.emit(result)
                }
            } else {
                loadingFlow.emit(true)
                // An empty list is still emitted as a CHINESE_SIMPLE result, whose hasContent()
                // then returns false.
                val result = DictionarySearchResult(
                    searchType = SearchType.CHINESE_SIMPLE,
                    dictionaryEnglishBean = null,
                    dictionaryChineseContentList = dictionaryChineseContentList
                )
                searchResultFlow.emit(result)
            }
        }
    }

    /**
     * Looks the typed word up (the member was missing; DictionaryFragment.searchWord calls it):
     * text holding Chinese characters goes to the Chinese dictionary, anything else to the English
     * one.
     */
    fun searchTranslation(text: String) {
        // One character in the range is enough: "hello" searches English, while "hi你好" searches
        // Chinese. An empty string contains no such character, so it goes to English.
        val type = if (text.any { it in '\u4e00'..'\u9fff' }) SearchType.CHINESE_SIMPLE else SearchType.ENGLISH
        viewModelScope.launch {
            loadingFlow.emit(true)
            // search() suspends this coroutine until its emit is done, and it handles its own
            // failures, so nothing more is needed here.
            SearchQueryCoroutine(type, this@DictionarySearchViewModel, text).search()
        }
    }

    /**
     * execute does the same lookup as searchTranslation, but the caller chooses the type, so no
     * character check runs. EMPTY_RESULT is the flow's starting value. It is an English result
     * with a non-null bean, so hasContent() is true and observers get a full sample entry before
     * any search has run.
     */
    companion object {
        /**
         * One lookup of [text] as [type] (the member was missing; DictionaryLookupLambda runs it
         * once the text's language is known).
         */
        suspend fun execute(type: SearchType, viewModel: DictionarySearchViewModel, text: String) {
            // Runs in the caller's coroutine rather than viewModelScope, so the caller suspends
            // until the lookup has emitted, and cancelling the caller cancels the lookup.
            viewModel.loadingFlow.emit(true)
            SearchQueryCoroutine(type, viewModel, text).search()
        }

        /**
         * 初始结果：示例单词 hello
         */
        val EMPTY_RESULT = DictionarySearchResult(
            searchType = SearchType.ENGLISH,
            dictionaryEnglishBean = DictionaryEnglishBean(
                1221,
                "hello",
                Content(
                    WordBean(
                        "hello",
                        "CET4luan_2_1221",
                        WordContent(
                            null, Sentence(
                                listOf(
                                    SentenceItem(
                                        "Hello, John! How are you?",
                                        "喂，约翰！你好吗？"
                                    ),
                                    SentenceItem(
                                        "Stanley, come and say hello to your nephew.",
                                        "斯坦利，过来和你的侄子打声招呼。"
                                    ),
                                    SentenceItem(
                                        "Well, hello there ! I haven't seen you for ages.",
                                        "嗨，你好！好久不见了。"
                                    )
                                ), "例句"
                            ), "h" + "ɛ" + "ˈlo, hə-", Syno(
                                listOf(
                                    SynoItem(
                                        "int",
                                        "喂；哈罗",
                                        listOf(
                                            Hwd("hallo"),
                                            Hwd("holloo")
                                        )
                                    )
                                ), "同近"
                            ), "hə'lə" + "ʊ; he-", "hello&type=1", Phrase(
                                listOf(
                                    PhraseItem(
                                        "say hello",
                                        "打招呼；问好"
                                    ),
                                    PhraseItem(
                                        "hello everyone",
                                        "大家好"
                                    ),
                                    PhraseItem(
                                        "hello and welcome",
                                        "欢迎莅临"
                                    ),
                                    PhraseItem(
                                        "hello again",
                                        "回魂妻（电影名称）"
                                    )
                                )
                                , "短语"
                            ),
                            null, "hello&type=2",
                            listOf(
                                Trans(
                                    "喂；哈罗",
                                    "英释",
                                    "int", "中释", "used as a greeting when you see or meet someone"
                                )
                            )
                        )
                    )
                ), "CET4luan_2"
            ), dictionaryChineseContentList = emptyList()
        )
    }
}
