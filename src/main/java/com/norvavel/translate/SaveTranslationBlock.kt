package com.norvavel.translate

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Writes the translated lines of a camera result, one a line, to a text file in the cache folder
 * and returns that file for sharing (SaveTranslationLambda runs it on the IO dispatcher).
 */
class SaveTranslationBlock(private val context: Context, private val translations: List<String>) :
    suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? {
        val file = File(context.cacheDir, "camera_translation_${System.currentTimeMillis()}.txt")
        file.writeText(translations.joinToString("\n"))
        return file
    }
}
