/*
 * Holds the state of a language picker dialog: InitDataAction starts a LanguageListLoader job, and
 * SearchAction starts a LanguageSearchJob, both in viewModelScope with this view model passed in.
 * Events go to stateFlow, which state wraps as FlowLiveData and languageFlow narrows to the
 * language lists of Results events. Both jobs are kept, so a new search can cancel the last one
 * and onCleared can cancel both.
 */
package com.norvavel.translate

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.simple.bean.Language
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class LanguageDialogViewModel(app: Application): AndroidViewModel(app) {

    var searchJob: Job? = null

    var translateJob: Job? = null

    val stateFlow = StateFlowFactory.create<UiEvent>(
        UiEvent.Results(
            java.util.ArrayList(),
            null
        )
    )

    val state: FlowLiveData<UiEvent> =
        FlowLiveData(stateFlow)

    /** The language lists stateFlow publishes (its Results), as the language dialog collects them. */
    val languageFlow: Flow<List<Language>> = stateFlow.filterIsInstance<UiEvent.Results>().map { it.languages }

    /**
     * Cleared on every InitDataAction and sent unfiltered as the Results of an empty search.
     */
    val results: java.util.ArrayList<Language> = java.util.ArrayList()

    /**
     * Takes the mode of the last InitDataAction and stays -1 until one arrives.
     */
    var selectedPosition: Int = -1

    val languageNames = android.util.SparseArray<String>()

    val labelsById = java.util.HashMap<Int, String>()

    fun handleAction(viewAction: DictionaryAction) {
        if (viewAction is DictionaryAction.InitDataAction) {
            val selectedLanguageCode = viewAction.selectedLanguageCode
            val isNeedCheckLanguage = viewAction.isNeedCheckLanguage
            val list = viewAction.list
            val mode = viewAction.mode
            selectedPosition = mode
            results.clear()
            translateJob = CoroutineHelper.launchCoroutine(
                scope = viewModelScope,
                block = LanguageListLoader(
                    viewModel = this,
                    includeAutoDetect = isNeedCheckLanguage,
                    preselectedLanguage = selectedLanguageCode,
                    excludedLanguages = list
                )
            )
        } else if (viewAction is DictionaryAction.SearchAction) {
            // Cancels any running search first, so only the latest query keeps a live job; a null
            // job is skipped.
            searchJob?.cancel(null)
            val content = viewAction.content
            // An empty or null query starts no job and passes three events to stateFlow.b in this
            // order, the last one carrying results and languageNames.
            if (TextUtils.isEmpty(content)) {
                stateFlow.b(
                    UiEvent.LoadingState(
                        false
                    )
                )
                stateFlow.b(
                    UiEvent.Loading(
                        true
                    )
                )
                stateFlow.b(
                    UiEvent.Results(
                        results,
                        languageNames
                    )
                )
            } else {
                searchJob = CoroutineHelper.launchCoroutine(
                    scope = viewModelScope,
                    block = LanguageSearchJob(
                        viewModel = this,
                        searchQuery = content
                    )
                )
            }
        }
    }

    /**
     * Cancels both jobs when the view model is cleared; either may be null if its action never
     * arrived.
     */
    override fun onCleared() {
        super.onCleared()
        translateJob?.cancel(null)
        searchJob?.cancel(null)
    }
}
