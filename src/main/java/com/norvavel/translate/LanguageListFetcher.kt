/*
 * Loads the supported languages from the translator API and sorts them by full pinyin. The sorted
 * list replaces the language manager's map and list and is cached as JSON. Outcomes go through
 * Callback2: onNoApi for a null result, onError for any non-success, and onSuccess with the sorted
 * list.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.bean.LanguagesBean
import com.raltevo.simple.bean.TranslatorWrapper

class LanguageListFetcher {

    var api: TranslatorApi? = null

    suspend fun fetchLanguages(appVersionTag: String, Callback: Callback2?) {
        // The service is created on the first call and kept in api for reuse.
        val currentApi = api ?: ServiceLocator.instance.retrofit
            .create(TranslatorApi::class.java).also { api = it }

        // A null result calls onNoApi and returns before the manager is touched.
        val result = currentApi?.fetchLanguages(appVersionTag) ?: run {
            Callback?.onNoApi()
            return
        }

        when (result) {
            is ApiResult.ApiSuccess<*> -> {
                val languageList = ((result.data as TranslatorWrapper<*>).result as LanguagesBean).languages
                    .sortedWith(PinyinComparator())

                languageList.toString()
                val language = languageList

                with(LanguageManager.getInstance()) {
                    // Clearing first keeps entries from an earlier fetch out. If two entries share
                    // a language key, the later one stays in the map.
                    languageMap.clear()
                    language.forEach { languageMap[it.language] = it }
                    this.languageList.clear()
                    this.languageList.addAll(language)
                }
                Callback?.onSuccess(language)
                // An empty list still reaches onSuccess but is not stored, so the previous cache
                // and version tag stay.
                if (language.isNotEmpty()) {
                    val config = AppConfigSp.getInstance()
                    config.putString("key_app_current_version_tag", "1055_1.5.1")
                    val store = AllLanguageSp.instanceLazy.value
                    val gson = JsonUtils.bean2Json(language)
                    store.putString("all_language_list", gson)
                }
            }

            else -> {
                Callback?.onError()
            }
        }
    }

    interface Callback2 {
        fun onSuccess(languages: List<Language>)
        fun onError()
        fun onNoApi()
    }

    class PinyinComparator : Comparator<Language> {
        /**
         * compareValues puts a null fullPinYin before any value.
         */
        override fun compare(o1: Language, o2: Language): Int {
            return compareValues(o1.fullPinYin, o2.fullPinYin)
        }
    }
}
