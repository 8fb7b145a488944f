package com.norvavel.translate

import com.raltevo.simple.module.screen.ScreenTranslationActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reloads the screen page's recent source languages (launched when the source language changes). */
class SrcHistoryListsBlock(
    private val activity: ScreenTranslationActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.getSrcHistoryLists()
}

/** Reloads the screen page's recent target languages (launched when the target language changes). */
class TargetHistoryListsBlock(private val activity: ScreenTranslationActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.getTargetHistoryLists()
}

/**
 * Fetches the server's languages for the screen page when none are cached, then restores the
 * stored source and target against them.
 */
class LoadLanguagesLambda(
    private val viewModel: ScreenTransViewModel,
    private val languageCode: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.transRepo.fetchLanguages(languageCode, object : LanguageListFetcher.Callback2 {
            override fun onSuccess(languages: List<com.raltevo.simple.bean.Language>) = viewModel.restoreLanguages(languages)
            override fun onError() {}
            override fun onNoApi() {}
        })
    }
}
