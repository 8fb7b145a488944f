/*
 * Keeps the camera translator's current source and target languages plus two recent-language
 * histories, newest first and capped at five, and writes each change to
 * CameraTranslatorLanguageStore as JSON. The code-and-name entry points turn their arguments into
 * a Language through LanguageManager. The "IfSupported" variants and saveLanguagePair change a
 * history only when LanguageSupportChecker accepts the code. The history lists start empty and are
 * filled from the store only by the two getRecentHistoryListFromSp calls. Adding or moving an
 * entry rewrites the whole stored list, so doing that before a load replaces the saved history
 * with the new in-memory one. A single shared instance is reached through getInstance or instance.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.camera.CameraTranslation

class CameraTranslationManager {
    /**
     * These four strings are written only by the update methods below; no method in this class
     * reads them.
     */
    var sourceLanguageCode = ""
    var targetLanguageCode = ""
    var sourceLanguageName = ""
    var targetLanguageName = ""
    /**
     * 历史记录源语言
     */
    val sourceHistory: MutableList<Language> = ArrayList<Language>()
    /**
     * 历史记录目标语言
     */
    val targetHistory: MutableList<Language> = ArrayList<Language>()
    val recentLanguages: MutableList<Language?> = ArrayList<Language?>()
    val cameraTranslations: HashMap<String, CameraTranslation?> =
        HashMap<String, CameraTranslation?>()

    /**
     * Entries are compared with Language equality. A known entry is moved to the front, which
     * persists the list. A new entry goes in at index 0, and when the list grows past five the
     * last (oldest) entry is dropped. For example, adding F to [A,B,C,D,E] gives [F,A,B,C,D], and
     * adding C to that list gives [C,A,B,D,E] instead.
     */
    fun addSourceHistory(language: Language) {
        if (sourceHistory.contains(language)) {
            language.toString()
            moveSourceHistoryToTop(language)
        } else {
            sourceHistory.add(0, language)
            if (sourceHistory.size > 5) {
                sourceHistory.removeLast()
            }
            // The whole list is saved after each change, so the stored JSON always matches the
            // in-memory order.
            val settings = CameraTranslatorLanguageStore.instance
            settings.putString(
                "camera_source_recent_history_list", JsonUtils.toJson(sourceHistory)
            )
        }
    }

    /**
     * An unsupported code returns without changing the list or the store, and no Language is
     * looked up.
     */
    fun addSourceHistoryIfSupported(sourceLanguageCode: String, sourceLanguageName: String) {
        if (!LanguageSupportChecker.instance.isLanguageSupported(sourceLanguageCode)) {
            return
        }
        val language =
            LanguageManager.getInstance().queryLanguage(sourceLanguageCode, sourceLanguageName)
        addSourceHistory(language)
    }

    /**
     * This is the target-side twin of addSourceHistory, with the same five-entry cap and
     * move-to-front rule, stored under its own key.
     */
    fun addTargetHistory(language: Language) {
        if (targetHistory.contains(language)) {
            language.toString()
            moveTargetHistoryToTop(language)
        } else {
            targetHistory.add(0, language)
            if (targetHistory.size > 5) {
                targetHistory.removeLast()
            }
            val settings = CameraTranslatorLanguageStore.instance
            settings.putString(
                "camera_target_recent_history_list", JsonUtils.toJson(targetHistory)
            )
        }
    }

    fun addTargetHistoryIfSupported(targetLanguageCode: String, targetLanguageName: String) {
        if (!LanguageSupportChecker.instance.isLanguageSupported(targetLanguageCode)) {
            return
        }
        val language =
            LanguageManager.getInstance().queryLanguage(targetLanguageCode, targetLanguageName)
        addTargetHistory(language)
    }


    /**
     * Both current languages are saved even when their codes are unsupported. The support check
     * only decides whether each one also enters its history.
     */
    fun saveLanguagePair(
        sourceLanguageCode: String,
        sourceLanguageName: String,
        targetLanguageCode: String,
        targetLanguageName: String
    ) {
        val sourceLanguage = LanguageManager.getInstance().queryLanguage(sourceLanguageCode, sourceLanguageName)
        val targetLanguage = LanguageManager.getInstance().queryLanguage(targetLanguageCode, targetLanguageName)
        saveSourceLanguage(sourceLanguage)
        saveTargetLanguage(targetLanguage)

        if (LanguageSupportChecker.instance.isLanguageSupported(sourceLanguageCode)) {
            addSourceHistory(sourceLanguage)
        }

        if (LanguageSupportChecker.instance.isLanguageSupported(targetLanguageCode)) {
            addTargetHistory(targetLanguage)
        }
    }

    /**
     * remove returns false when the language is absent, so a language that is not in the list is
     * neither added nor saved. Only the first equal entry is moved.
     */
    fun moveSourceHistoryToTop(source: Language) {
        if (sourceHistory.remove(source)) {
            sourceHistory.add(0, source)
            val settings = CameraTranslatorLanguageStore.instance
            settings.putString(
                "camera_source_recent_history_list", JsonUtils.toJson(sourceHistory)
            )
        }
    }

    /**
     * Unlike saveLanguagePair, an unsupported code does nothing at all here.
     */
    fun moveSourceHistoryToTopIfSupported(sourceLanguageCode: String, sourceLanguageName: String) {
        if (!LanguageSupportChecker.instance.isLanguageSupported(sourceLanguageCode)) {
            return
        }
        val source = LanguageManager.getInstance().queryLanguage(sourceLanguageCode, sourceLanguageName)
        moveSourceHistoryToTop(source)
    }

    /**
     * As with the source side, a target not already in the history is ignored and causes no write.
     */
    fun moveTargetHistoryToTop(target: Language) {
        if (targetHistory.remove(target)) {
            targetHistory.add(0, target)
            val settings = CameraTranslatorLanguageStore.instance
            settings.putString(
                "camera_target_recent_history_list", JsonUtils.toJson(targetHistory)
            )
        }
    }

    fun moveTargetHistoryToTopIfSupported(targetLanguageCode: String, targetLanguageName: String) {
        if (!LanguageSupportChecker.instance.isLanguageSupported(targetLanguageCode)) {
            return
        }
        val target = LanguageManager.getInstance().queryLanguage(targetLanguageCode, targetLanguageName)
        moveTargetHistoryToTop(target)
    }

    /**
     * The SYNCHRONIZED lazy creates the instance once, on first access from any thread. The
     * JvmName gives the property getter a different JVM name so it does not clash with
     * getInstance().
     */
    companion object {
        fun getInstance() = instanceLazy.value

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CameraTranslationManager()
        }

        @get:JvmName("instanceProperty")
        val instance: CameraTranslationManager
            get() = getInstance()
    }

        /**
         * Overwrites the stored current source language only; the history is left untouched.
         */
        fun saveSourceLanguage(language: Language?) {
            val sourceLanguageJson = JsonUtils.toJson(language)
            val settings = CameraTranslatorLanguageStore.instance
            settings.putString("camera_source_language", sourceLanguageJson)
        }

        /**
         * Saves without checking support, unlike the IfSupported methods.
         */
        fun saveSourceLanguageByCode(sourceLanguageCode: String, sourceLanguageName: String) {
            val language =
                LanguageManager.getInstance().queryLanguage(sourceLanguageCode, sourceLanguageName)
            saveSourceLanguage(language)
        }

        fun saveTargetLanguage(language: Language?) {
            val targetLanguageJson = JsonUtils.toJson(language)
            val settings = CameraTranslatorLanguageStore.instance
            settings.putString("camera_target_language", targetLanguageJson)
        }

        fun saveTargetLanguageByCode(targetLanguageCode: String, targetLanguageName: String) {
            val language =
                LanguageManager.getInstance().queryLanguage(targetLanguageCode, targetLanguageName)
            saveTargetLanguage(language)
        }

    fun updateSourceLanguageCode(code: String) { sourceLanguageCode = code }
    fun updateTargetLanguageCode(code: String) { targetLanguageCode = code }
    fun updateSourceLanguageName(name: String) { sourceLanguageName = name }
    fun updateTargetLanguageName(name: String) { targetLanguageName = name }

    /** The stored current languages and recent lists, as the save and add methods above write them. */
    fun getSourceLanguageFromSp(): Language? =
        JsonUtils.fromJson(Language::class.java, CameraTranslatorLanguageStore.instance.getString("camera_source_language", ""))
    fun getTargetLanguageFromSp(): Language? =
        JsonUtils.fromJson(Language::class.java, CameraTranslatorLanguageStore.instance.getString("camera_target_language", ""))
    fun getSourceRecentHistoryListFromSp() = loadHistory("camera_source_recent_history_list", sourceHistory)
    fun getTargetRecentHistoryListFromSp() = loadHistory("camera_target_recent_history_list", targetHistory)

    /**
     * Returns the live list object itself, so callers see later add and move changes. When
     * fromJson returns null, the list is returned as it was.
     */
    private fun loadHistory(key: String, into: MutableList<Language>): MutableList<Language> {
        val json = CameraTranslatorLanguageStore.instance.getString(key, "")
        val stored = JsonUtils.fromJson(Array<Language>::class.java, json)
        if (stored != null) {
            // The list is cleared first so that loading replaces the entries instead of adding the
            // stored ones a second time.
            into.clear()
            into.addAll(stored)
        }
        return into
    }
}
