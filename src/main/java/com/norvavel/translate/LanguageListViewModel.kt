package com.norvavel.translate

import androidx.lifecycle.ViewModel
import com.raltevo.simple.bean.Language
import com.raltevo.simple.dialog.language.PhrasesSearchData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** A state holder read for its current value (the language list's flow). */
typealias Value = kotlinx.coroutines.flow.StateFlow<*>

/** The language source the list view model may be handed: the server's language list. */
typealias LanguageRepository = LanguageManager

class LanguageListViewModel() : ViewModel() {
  var repository: LanguageRepository? = null

  var languages: List<Language>? = null
  /**
   * The languages list is read only on first access, so assigning it afterwards does not change
   * this flow. When it is null at that point, the fixed list of eight languages is used.
   */
  val lazyLanguages: Lazy<MutableStateFlow<List<Language>>> = lazy {
    val data = languages
    val initialItems =
        data
            ?: listOf(
                Language("zh", "简体中文"),
                Language("en", "英语"),
                Language("ja", "日语"),
                Language("ko", "韩语"),
                Language("es", "西班牙语"),
                Language("th", "泰语"),
                Language("pt", "葡萄牙语"),
                Language("zh-Hant", "繁体中文"),
            )
    StateFlowFactory.create(initialItems)
  }
  /**
   * Starts out null until something sets a value.
   */
  val languageFlow: MutableStateFlow<PhrasesSearchData?> = StateFlowFactory.create(null)

  /** The same search state under the names the dialog's collectors and search runner use. */
  val phrasesSearchFlow: MutableStateFlow<PhrasesSearchData?> get() = languageFlow
  val searchData: MutableStateFlow<PhrasesSearchData?> get() = languageFlow
  val languageList: Lazy<MutableStateFlow<List<Language>>> get() = lazyLanguages

  var searchJob: Job? = null

  /** Filters the languages by [query] and posts the result on [languageFlow]. */
  fun searchPhrases(query: String) = LanguageSearch(this, query).search()

  /** The whole list as the dialog shows it. */
  class LanguageListState(val items: List<Language>)

  val languageListState: Flow<LanguageListState>
    get() = lazyLanguages.value.map { LanguageListState(it) }

  /** The languages picked so far; the dialog marks them in its list. */
  private val selected: MutableStateFlow<List<Language>> = StateFlowFactory.create(emptyList())
  val selectedItems: Flow<List<Language>> get() = selected

  /** A picked language is added to the picked ones, or taken out when it was already picked. */
  fun handleLanguageSelected(language: Language?) {
    language ?: return
    val current = selected.value
    selected.b(
        if (current.any { it.language == language.language }) current.filter { it.language != language.language }
        else current + language
    )
  }
}
