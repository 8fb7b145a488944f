/*
 * Marks the view model as loading, clears pendingReload, and reports one counted Youdao text call
 * for web translation.
 */
package com.norvavel.translate

class LanguagePairUpdater(private val state: WebpageTransViewModel) : Function0<Unit> {
    override fun invoke() {
        state.loadingState.value = true
        state.pendingReload = false
        // Maps each language code to its display name, or to an empty name when no entry matches.
        val sourceLang = LanguageCodes.languages.find { it.language == state.sourceLanguage.value }?.name ?: ""
        val targetLang = LanguageCodes.languages.find { it.language == state.targetLanguage.value }?.name ?: ""
        EventTracker.trackWebTranslation(sourceLang, targetLang, true)
        EventTracker.reportApiUsage(EventTracker.UsageEvent.WEB, EventTracker.TranslateApi.YOUDAO_TEXT, EventTracker.BillingType.COUNT)
    }
}
