package com.norvavel.translate

import androidx.lifecycle.ViewModel
import com.raltevo.simple.bean.Language
import com.raltevo.simple.dialog.language.PhrasesSearchData
import kotlinx.coroutines.flow.MutableStateFlow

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
}
