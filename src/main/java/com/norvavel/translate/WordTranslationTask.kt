/*
 * Wraps the language pair and text into a TextTranslateTask, with null as its last argument, and
 * runs it through CoroutineHelper.withContextCompat on AppDispatchers.defaultRegistry.
 */
package com.norvavel.translate

import com.raltevo.simple.module.camera.word.model.WordTranslationResult
import java.util.concurrent.CancellationException

/**
 * 单词翻译任务
 * 在切换后的协程上下文中执行翻译，取消异常继续抛出，其他异常时返回 null
 */
class WordTranslationTask(
    val service: WordTranslationCache,
    val sourceLanguage: String,
    val targetLanguage: String,
    val sourceText: String
) {
    suspend fun run(): WordTranslationResult? {
        return try {
            CoroutineHelper.withContextCompat(
                TextTranslateTask(
                    service,
                    sourceLanguage,
                    targetLanguage,
                    sourceText,
                    null
                ),
                AppDispatchers.defaultRegistry
            )
        } catch (e: CancellationException) {
            // On the JVM, the coroutine CancellationException is this java.util.concurrent type,
            // so rethrowing it lets cancellation propagate instead of being turned into a null
            // result by the catch below.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // null tells the caller that the translation failed for any reason other than
            // cancellation.
            null
        }
    }
}
