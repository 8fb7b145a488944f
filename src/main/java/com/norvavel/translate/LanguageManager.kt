package com.norvavel.translate

import com.google.gson.reflect.TypeToken
import com.raltevo.simple.bean.Language

/**
 * The languages the translation server offers (LanguageListFetcher fills them after a fetch and
 * stores them in AllLanguageSp; a later start reads them back from there), looked up by code.
 * Code "-1" is the auto-detect entry of the source lists.
 */
class LanguageManager private constructor() {
    val languageMap = HashMap<String, Language>()
    val languageList = ArrayList<Language>()

    init {
        refreshLanguages()
    }

    /** Reads the stored list again (a fetch may have stored a newer one since); nothing stored keeps the current one. */
    fun refreshLanguages() {
        val stored = AllLanguageSp.instanceLazy.value.getString("all_language_list", "")
        JsonUtils.fromJson(stored, object : TypeToken<List<Language>>() {})?.let { list ->
            languageList.clear()
            languageMap.clear()
            languageList.addAll(list)
            list.forEach { languageMap[it.language] = it }
        }
    }

    val languages: List<Language>
        get() = languageList

    /** A copy of the known entry for this code, or a bare entry under the given name. */
    fun queryLanguage(code: String, name: String): Language =
        languageMap[code]?.let { Language(it.language, it.name, it.firstPinYin, it.firstEn, it.fullPinYin, it.icon) }
            ?: Language(code, name)

    fun findLanguage(code: String, name: String): Language = queryLanguage(code, name)

    fun getLanguage(code: String, name: String): Language = queryLanguage(code, name)

    fun getLanguageByCode(code: String): Language = queryLanguage(code, "")

    /** A code is supported when the server list holds it; the auto-detect entry always is. */
    fun isSupported(code: String?): Boolean = code == "-1" || languageMap.containsKey(code)

    fun isLanguageSupported(code: String?): Boolean = isSupported(code)

    fun isChineseLanguage(code: String?): Boolean = code != null && (code == "zh" || code.startsWith("zh-"))

    /** Auto-detect can be a source only, so a pair holding it can't be swapped. */
    fun isSwappable(code: String?): Boolean = !code.isNullOrEmpty() && code != "-1"

    fun createEntry(code: String, name: String): Language =
        Language(code, name).apply { isCheckLanguage = code == "-1" }

    fun getDefaultLanguage(): Language =
        createEntry("-1", AppContextHolder.getString(R.string.automatic_identification))

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LanguageManager() }

        @JvmStatic
        val instance: LanguageManager
            @JvmName("instance") get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): LanguageManager = instanceLazy.value
    }
}
