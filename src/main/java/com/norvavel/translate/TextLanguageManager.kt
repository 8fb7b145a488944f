/*
 * Keeps the text-translation source and target languages, two recent-language lists and a free-use
 * counter, all stored in app preferences. Languages and lists are stored as JSON strings. One
 * shared instance is created lazily through the companion. The in-memory history lists start empty
 * and are filled by the two read-from-preferences methods, which replace their contents. Every add
 * or move writes the whole list back. The counter uses -1 to mean not yet read from preferences.
 */
package com.norvavel.translate

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.raltevo.simple.bean.Language
import org.json.JSONException

/**
 * 文本翻译语言管理器
 */
class TextLanguageManager {

    /**
     * Newest first and at most five entries. Membership and removal use Language equality.
     */
    val sourceHistory = arrayListOf<Language>()
    val targetHistory = arrayListOf<Language>()

    /**
     * -1 until loaded. canUseFreeTranslation reads the stored value on first use.
     */
    var freeUsedCount: Int = -1

    /**
     * Returns null when nothing has been saved, since the default is the empty string. Otherwise
     * it parses the stored JSON.
     */
    fun getSourceLanguage(): Language? {
        val sourceJson = AppPrefsHolder.getInstance().getString("text_source_language", "")
        if (TextUtils.isEmpty(sourceJson)) {
            return null
        }
        return JsonUtils.fromJson(clazz = Language::class.java, json = sourceJson)
    }

    fun getTargetLanguage(): Language? {
        val sourceJson = AppPrefsHolder.getInstance().getString("text_target_language", "")
        if (TextUtils.isEmpty(sourceJson)) {
            return null
        }
        return JsonUtils.fromJson(clazz = Language::class.java, json = sourceJson)
    }

    /**
     * Overwrites any earlier choice under the key that getSourceLanguage reads.
     */
    fun saveSourceLanguage(sourceLanguage: Language) {
        val sourceJson = JsonUtils.bean2Json(sourceLanguage)
        val prefs = AppPrefsHolder.getInstance()
        prefs.putString("text_source_language", sourceJson)
    }

    fun saveTargetLanguage(targetLanguage: Language) {
        val targetJson = JsonUtils.bean2Json(targetLanguage)
        val prefs = AppPrefsHolder.getInstance()
        prefs.putString("text_target_language", targetJson)
    }

    /**
     * A -1 counter is reset to 0 before the increment, so the first call in that state stores 1.
     * Each call persists the new total.
     */
    fun incrementFreeUsedCount() {
        if (freeUsedCount == -1) {
            freeUsedCount = 0
        }

        freeUsedCount++
        AppPrefsHolder.getInstance().putInt("free_used_count", freeUsedCount)
    }

    fun addSourceHistory(language: Language) {
        // An existing entry is moved to the front rather than duplicated, and the move persists
        // the list itself.
        if (sourceHistory.contains(language)) {
            language.toString()
            moveSourceHistoryToTop(language)
            return
        }

        sourceHistory.add(0, language)

        // Drops the oldest entry. With [A, B, C, D, E], adding F gives [F, A, B, C, D].
        if (sourceHistory.size > 5) {
            sourceHistory.removeAt(sourceHistory.size - 1)
        }

        val prefs = AppPrefsHolder.getInstance()
        val historyJson = JsonUtils.bean2Json(sourceHistory)
        prefs.putString("text_source_recent_history_list", historyJson)
    }

    /**
     * Unsupported codes are ignored. Supported ones are resolved to a full Language before being
     * added.
     */
    fun addSourceHistoryByCode(sourceLanguageCode: String, sourceLanguageName: String) {
        if (!LanguageManager.instance.isLanguageSupported(sourceLanguageCode)) {
            return
        }

        // 查询source语言信息
        val sourceInfo = LanguageManager.getInstance().queryLanguage(sourceLanguageCode, sourceLanguageName)
        addSourceHistory(sourceInfo)
    }

    /**
     * Works like the source history but persists under its own key.
     */
    fun addTargetHistory(language: Language) {
        if (targetHistory.contains(language)) {
            language.toString()
            moveTargetHistoryToTop(language)
            return
        }

        targetHistory.add(0, language)

        if (targetHistory.size > 5) {
            targetHistory.removeAt(targetHistory.size - 1)
        }

        val prefs = AppPrefsHolder.getInstance()
        val historyJson = JsonUtils.bean2Json(targetHistory)
        prefs.putString("TEXT_TARGET_RECENT_HISTORY_LIST", historyJson)
    }

    fun addTargetHistoryByCode(targetLanguageCode: String, targetLanguageName: String) {
        if (!LanguageManager.instance.isLanguageSupported(targetLanguageCode)) {
            return
        }

        // 查询target语言信息
        val targetInfo = LanguageManager.getInstance().queryLanguage(targetLanguageCode, targetLanguageName)
        addTargetHistory(targetInfo)
    }

    /**
     * Replaces the in-memory list only when the stored JSON parses to a non-null list. Entries
     * lacking an icon or firstPinYin are looked up again by code and name. With nothing stored, or
     * on JSONException, the current list is returned unchanged.
     */
    fun getSourceRecentHistoryListFromSp(): ArrayList<Language> {
        val prefs = AppPrefsHolder.getInstance()
        val historyJson = prefs.getString("text_source_recent_history_list", "")
        if (!TextUtils.isEmpty(historyJson)) {
            try {
                val list: List<Language>? =
                    JsonUtils.json2Bean(historyJson, object : TypeToken<List<Language>>() {})
                if (list != null) {
                    sourceHistory.clear()
                    for (sourceLanguage in list) {
                        if (TextUtils.isEmpty(sourceLanguage.icon) || TextUtils.isEmpty(sourceLanguage.firstPinYin)) {
                            sourceHistory.add(
                                LanguageManager.getInstance().queryLanguage(
                                    sourceLanguage.language,
                                    sourceLanguage.name
                                )
                            )
                        } else {
                            sourceHistory.add(sourceLanguage)
                        }
                    }
                }
            } catch (e: JSONException) {
                e.message
            }
        }

        return sourceHistory
    }

    fun getTargetRecentHistoryListFromSp(): ArrayList<Language> {
        val prefs = AppPrefsHolder.getInstance()
        val historyJson = prefs.getString("TEXT_TARGET_RECENT_HISTORY_LIST", "")
        if (!TextUtils.isEmpty(historyJson)) {
            try {
                val list: List<Language>? =
                    JsonUtils.json2Bean(historyJson, object : TypeToken<List<Language>>() {})
                if (list != null) {
                    targetHistory.clear()
                    for (targetLanguage in list) {
                        if (TextUtils.isEmpty(targetLanguage.icon) || TextUtils.isEmpty(targetLanguage.firstPinYin)) {
                            targetHistory.add(
                                LanguageManager.getInstance().queryLanguage(
                                    targetLanguage.language,
                                    targetLanguage.name
                                )
                            )
                        } else {
                            targetHistory.add(targetLanguage)
                        }
                    }
                }
            } catch (e: JSONException) {
                e.message
            }
        }

        return targetHistory
    }

    /**
     * Three free uses are allowed: counts 0, 1 and 2 pass, and 3 does not.
     */
    fun canUseFreeTranslation(): Boolean {
        if (freeUsedCount == -1) {
            freeUsedCount = AppPrefsHolder.getInstance().getInt("free_used_count", 0)
        }

        return freeUsedCount < 3
    }

    /**
     * When the language is not in the list, nothing changes and nothing is written.
     */
    fun moveSourceHistoryToTop(sourceLanguage: Language) {
        val removed = sourceHistory.remove(sourceLanguage)
        if (removed) {
            sourceHistory.add(0, sourceLanguage)
            val prefs = AppPrefsHolder.getInstance()
            val historyJson = JsonUtils.bean2Json(sourceHistory)
            prefs.putString("text_source_recent_history_list", historyJson)
        }
    }

    fun moveTargetHistoryToTop(targetLanguage: Language) {
        val removed = targetHistory.remove(targetLanguage)
        if (removed) {
            targetHistory.add(0, targetLanguage)
            val prefs = AppPrefsHolder.getInstance()
            val historyJson = JsonUtils.bean2Json(targetHistory)
            prefs.putString("TEXT_TARGET_RECENT_HISTORY_LIST", historyJson)
        }
    }

    /**
     * For example, 1 use leaves 2, and any count of 3 or more gives 0.
     */
    fun getRemainingFreeCount(): Int {
        return maxOf(3 - freeUsedCount, 0)
    }

    companion object {

        /**
         * Synchronized lazy init creates a single instance even on concurrent first access. The
         * getter is exposed to Java as instance(), alongside getInstance().
         */
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TextLanguageManager()
        }

        @JvmStatic
        fun getInstance(): TextLanguageManager {
            return instance
        }
    }
}
