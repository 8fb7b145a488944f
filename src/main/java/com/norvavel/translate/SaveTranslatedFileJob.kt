/*
 * Saves the view model's translations to a text file through SaveTextFileBlock, run by
 * CoroutineHelper.withContextCompat, then shares the returned Uri.
 */
package com.norvavel.translate

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class SaveTranslatedFileJob

    (val translator: TranslationViewModel,

     val context: Context) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        // Missing translations, a null Uri and any exception from saving or sharing all end in one
        // error toast instead of propagating.
        kotlin.runCatching {
            val translations = translator.getTranslations()
                ?: throw Exception("null translation")

            val fileUri = CoroutineHelper.withContextCompat(
                SaveTextFileBlock(context, translations),
                ConfigDefaults.defaultRegistry
            )

            fileUri
                ?.let {
                    MiscUtils3.shareFile(context, it)
                }
                ?:
                throw Exception("null uri")

        }.onFailure {

            MiscUtils.showToastResourceOffset(
                R.string.str_text_translate_error
            )
        }
    }
}
