/*
 * Writes the view model's translations to a file on the IO dispatcher, then shares the resulting
 * uri, showing a failure toast if any step fails.
 */
package com.norvavel.translate

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存翻译结果处理器
 */
class SaveTranslationLambda(private val translator: TranslationViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// runCatching turns a null translation list, a null uri or any error thrown while saving
		// or sharing into a failure Result.
		val ret: Result<Any> = runCatching {
			val translations = translator.getTranslations() ?: throw Exception("null translation")
			val uri = withContext(Dispatchers.IO, SaveTranslationBlock(context, translations)) ?: throw Exception("null uri")
			CoroutineScopes.shareFile(context, uri)
		}
		// A success returns here, so only a failure reaches the toast.
		ret.exceptionOrNull() ?: return
		ToastUtil.showToastResourceOffset(R.string.camera_translate_save_fail)
	}
}
