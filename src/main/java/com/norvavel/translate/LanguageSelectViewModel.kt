/*
 * Holds the language list for a selection screen and publishes it as UiEvent values on
 * languageStateFlow. handleViewAction starts either an initial load through InitLanguagesCoroutine
 * or a search through LanguageFilterCoroutine in viewModelScope. It keeps both jobs, so each new
 * search cancels the one before and onCleared cancels any still running. The companion helpers
 * mark the chosen language by code, fill missing icon and pinyin data from LanguageManager, and
 * rebuild the section index. They work directly on the instance's languageList, sectionTitles and
 * titleByIndex.
 */
package com.norvavel.translate

import android.app.Application
import android.text.TextUtils
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.simple.bean.Language
import kotlinx.coroutines.Job

class LanguageSelectViewModel(app: Application) : AndroidViewModel(app) {

    private var loadJob: Job? = null
    private var searchJob: Job? = null

    val languageStateFlow = StateFlowFactory.create<UiEvent>(
        UiEvent.Results(ArrayList(), null)
    )
    val languageState = StateFlowView(languageStateFlow)

    //所有翻译语言列表
    val languageList = ArrayList<Language>()
    private val indexBuilder = LanguageListFetcher()

    //默认为-1
    var selectedIndex = -1

    private val sectionTitles = SparseArray<String>()
    private val titleByIndex = HashMap<Int, String>()

    fun handleViewAction(viewAction: DictionaryAction) {
        if (viewAction is DictionaryAction.InitDataAction) {
            val selectedLanguageCode = viewAction.selectedLanguageCode
            val isNeedCheckLanguage = viewAction.isNeedCheckLanguage
            val mode= viewAction.mode
            val list = viewAction.list
            // selectedIndex takes the action's mode value, not a position in the list.
            selectedIndex = mode
            // The list is emptied before the load job is launched.
            languageList.clear()
            loadJob = CoroutineHelper.launchCoroutine(
                scope = viewModelScope,
                block = InitLanguagesCoroutine(
                    this,
                    isNeedCheckLanguage,
                    selectedLanguageCode,
                    list,
                    null
                )
            )
        } else if (viewAction is DictionaryAction.SearchAction) {
            // The previous search is cancelled first, so only the latest query's job can emit
            // results.
            searchJob?.cancel(null)
            val searchContent = viewAction.content
            // An empty query skips filtering: it emits the two loading events and then republishes
            // the full list with the current section titles.
            if (TextUtils.isEmpty(searchContent)) {
                languageStateFlow.b(UiEvent.LoadingState(false))
                languageStateFlow.b(UiEvent.Loading(true))
                languageStateFlow.b(UiEvent.Results(languageList, sectionTitles))
            } else {
                searchJob = CoroutineHelper.launchCoroutine(
                    viewModelScope,
                    LanguageFilterCoroutine(searchContent, this, null)
                )
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any load or search still running when the view model is cleared.
        loadJob?.cancel(null)
        searchJob?.cancel(null)
    }

    companion object {
        @JvmStatic
        fun updateSelection(viewModel: LanguageSelectViewModel, selectedLanguageCode: String?) {
            with(viewModel) {
                // Section titles are rebuilt from scratch on each call, and titleByIndex serves as
                // a scratch map that is cleared again at the end.
                sectionTitles.clear()
                // Key 0 maps to # before the scan.
                titleByIndex[0] = "#"
                languageList.forEachIndexed { index, item ->
                    if (TextUtils.equals(selectedLanguageCode, item.language)) {
                        item.selected = 1
                    } else {
                        item.selected = 0
                    }
                    // reassign the section index
                    if (!titleByIndex.containsValue(item.firstPinYin)) {
                        // A title is recorded only for the first item with a given firstPinYin,
                        // keyed by position plus 1. Items A, A, B give {0: #, 1: A, 3: B}.
                        titleByIndex[index + 1] = item.firstPinYin
                    }
                }
                titleByIndex.forEach {
                    sectionTitles.put(it.key, it.value)
                }
                val results: UiEvent.Results =
                    UiEvent.Results(
                        languageList,
                        sectionTitles
                    )
                languageStateFlow.b(results)
                titleByIndex.clear()
            }
        }

        @JvmStatic
        fun prepareLanguages(
            viewModel: LanguageSelectViewModel,
            selectedLanguageCode: String?,
            list: List<Language>
        ) {
            // The selected flags are set on the list passed in, not on languageList.
            list.forEachIndexed { _, item ->
                if (TextUtils.equals(selectedLanguageCode, item.language)) {
                    item.selected = 1
                } else {
                    item.selected = 0
                }
                // 缺少图标或首字母时从语言库补全
                if (TextUtils.isEmpty(item.icon) || TextUtils.isEmpty(item.firstPinYin)) {
                    // An item missing its icon or first letter takes firstPinYin, fullPinYin and
                    // icon from the LanguageManager entry with the same code.
                    val copy = LanguageManager.instance.getLanguageByCode(item.language)
                    item.firstPinYin = copy.firstPinYin
                    item.fullPinYin = copy.fullPinYin
                    item.icon = copy.icon
                }
            }
            // The prepared list is handed on through TaskRunnable8 with 1 as its first argument,
            // posted through MainThreadPoster after a 10 ms delay.
            MainThreadPoster.postDelayed(10L, TaskRunnable8(1, viewModel, list))
        }
    }

}
