/*
 * Downloads the ML Kit translation model for one app language code and reports the outcome as a
 * Result instead of throwing. It first waits for any pending delete job for that language in
 * TranslationModelManager, then downloads, then refreshes the manager's list of downloaded models
 * and checks the model's status before reporting success.
 */
package com.norvavel.translate

import android.os.RemoteException
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel

/**
 * 模型下载协程，用于下载文本模型的具体逻辑
 */
class ModelDownloadCoroutine(
    private val languageCode: String
) {

    suspend fun run(): Result<Unit> {
        runCatching {
            // 取消旧的删除任务并等待其结束
            TranslationModelManager.deleteJobs[languageCode]?.let { job ->
                job.cancel()
                // Joining after cancel waits until the old delete job has finished, so the
                // download does not start while that job is still running.
                job.join()
            }

            // A code that ML Kit has no model for makes !! throw, and runCatching turns that into
            // a failed Result.
            val modelCode = LanguageCodes.toModelCode(languageCode)!!
            val downloadTask = TranslationModelManager.modelManager
                .download(TranslateRemoteModel.Builder(modelCode).build(), DownloadConditions.Builder().build())
            TranslationModelManager.awaitTask(downloadTask)
        }.onFailure { throwable ->
            return Result.failure(throwable)
        }
        TranslationModelManager.refreshDownloadedModels()
        // Success also needs the refreshed status to read DOWNLOADED; otherwise a RemoteException
        // failure is returned.
        if (TranslationModelManager.getDownloadStatus(languageCode) != TranslationModelManager.ModelStatus.DOWNLOADED) {
            return Result.failure(RemoteException("download success but fetch model state failed"))
        }
        return Result.success(Unit)
    }
}

/** The ML Kit model code of an app language code (null when ML Kit has no model for it). */
private fun LanguageCodes.toModelCode(languageCode: String): String? = TranslateLanguage.fromLanguageTag(languageCode)
