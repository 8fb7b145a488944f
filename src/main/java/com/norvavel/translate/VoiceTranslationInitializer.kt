/*
 * Runs ClearHistoryLambda through the default dispatcher registry, then calls b on the view
 * model's languages with an empty list.
 */
package com.norvavel.translate

class VoiceTranslationInitializer(val viewModel: LanguageViewModel) {

    suspend fun initialize() {
        val executor = AppDispatchers.defaultRegistry
        CoroutineHelper.withContextCompat(ClearHistoryLambda(null), executor)
        viewModel.languages.b(emptyList())
    }
}
