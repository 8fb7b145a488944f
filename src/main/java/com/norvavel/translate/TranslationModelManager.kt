/*
 * Tracks the state of each ML Kit translation model, starts model downloads on an IO scope, and
 * translates text through a small cache of translator clients. A language's status comes from the
 * cached downloadedLanguages list together with the active download and delete jobs.
 * downloadedLanguages changes only in refreshDownloadedModels. internalDownloadModel stores one
 * Deferred per language, and waitForDownload awaits that Deferred. awaitTask bridges ML Kit Task
 * calls into suspending calls.
 */
package com.norvavel.translate

import android.util.LruCache
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

object TranslationModelManager {
    private val supportedLanguages: List<String> = TranslateLanguage.getAllLanguages()
    val modelManager: RemoteModelManager = RemoteModelManager.getInstance()
    /**
     * Holds the sorted codes from the last refresh and is empty before the first one, so until
     * then no language reports DOWNLOADED.
     */
    private var downloadedLanguages = emptyList<String>()
    private val scope = Coroutines.createScope(DispatcherProvider.io)
    private val translators = TranslatorCache()
    /**
     * Each listener runs after every refreshDownloadedModels call.
     */
    private val modelChangeListeners =
        mutableSetOf<() -> Unit>()
    /**
     * Entries are keyed by language code, and a later download of the same language replaces the
     * earlier entry.
     */
    private val downloadJobs =
        mutableMapOf<String, Deferred<Result<Unit>>>()
    val deleteJobs =
        mutableMapOf<String, Job>()

    /**
     * The checks run in a fixed order of precedence. For example, a language in
     * downloadedLanguages that also has an active delete job still reports DOWNLOADED, not
     * DELETING.
     */
    fun getDownloadStatus(languageCode: String): ModelStatus {
        if (!supportedLanguages.contains(languageCode)) {
            return ModelStatus.NOT_SUPPORT
        }

        if (downloadedLanguages.contains(languageCode)) {
            return ModelStatus.DOWNLOADED
        }

        if (downloadJobs[languageCode]?.isActive ?: false) {
            return ModelStatus.DOWNLOADING
        }

        if (deleteJobs[languageCode]?.isActive ?: false) {
            return ModelStatus.DELETING
        }

        return ModelStatus.NOT_DOWNLOAD
    }

    fun isDownloaded(languageCode: String): Boolean {
        return getDownloadStatus(languageCode) == ModelStatus.DOWNLOADED
    }

    /**
     * will also wait for translation models download to be true
     */
    suspend fun downloadModels(languages: List<String>): Boolean {
        // Downloads are started first and awaited afterwards. After a real failure, no further
        // downloads are started, but the wait loop still runs. For example, with ["en", "xx"]
        // where "xx" is unsupported, the first loop stops at "xx". The second loop then waits for
        // "en", finds no job for "xx", and returns false.
        var hasNotFail = true

        for (language in languages) {
            val downloadResult =
                internalDownloadModel(
                    language
                ).exceptionOrNull()
            if (downloadResult != null) {
                // These strings match internalDownloadModel's messages, so languages that are
                // already downloading or already downloaded are not counted as failures.
                if (downloadResult.message == "Model already downloading" ||
                    downloadResult.message == "Model already downloaded"
                ) {
                    //ignore and continue
                } else {
                    hasNotFail = false
                    break
                }
            }
        }

        for (language in languages) {
            val success = waitForDownload(language).isSuccess
            if (!success) {
                return false
            }
        }

        return hasNotFail
    }

    suspend fun refreshDownloadedModels() {
        val remoteModels =
            modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
                .awaitTask()
        downloadedLanguages =
            remoteModels.sortedWith(
                LanguageCodeComparator()
            ).map { it.language }

        for (listener in modelChangeListeners) {
            listener()
        }
    }

    suspend fun translate(text: String, sourceLanguage: String, targetLanguage: String): Result<String> {
        if (text.isEmpty()) {
            return Result.success("")
        }
        try {
            // fromLanguageTag returns null for an unknown tag. The !! then throws, and the catch
            // below turns that into a failure Result.
            val sourceLangCode = TranslateLanguage.fromLanguageTag(sourceLanguage)!!
            val targetLangCode = TranslateLanguage.fromLanguageTag(targetLanguage)!!
            if (getDownloadStatus(sourceLangCode) == ModelStatus.DOWNLOADED &&
                getDownloadStatus(
                    targetLangCode
                ) == ModelStatus.DOWNLOADED
            ) {
                val options: TranslatorOptions =
                    TranslatorOptions.Builder()
                        .setSourceLanguage(sourceLangCode)
                        .setTargetLanguage(targetLangCode)
                        .build()
                // On a cache miss, TranslatorCache.create builds a client, which may evict and
                // close the least recently used one.
                val translated = translators[options]
                    .translate(text)
                    .awaitTask()
                return Result.success(translated)
            } else {
                throw FetchException("translate when model not ready", 2)
            }
        } catch (e: Throwable) {
            // If the coroutine was cancelled, this rethrows the cancellation instead of wrapping
            // it in a failure Result.
            currentCoroutineContext().ensureActive()
            return Result.failure(e)
        }
    }

    suspend fun <T> awaitTask(task: Task<T>): T = task.awaitTask()

    @Suppress("UNCHECKED_CAST")
    @JvmName("awaitTaskResult")
    private suspend fun <T> Task<T>.awaitTask(): T {
        // A completed task is handled without suspending: its exception is checked first, then
        // cancellation, and only then is the result returned.
        if (isComplete) {
            val error = exception
            if (error != null) {
                throw error
            }
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                return result as T
            }
        } else {
            return suspendCancellableCoroutine { continuation ->
                addOnCompleteListener(TaskResultListener(continuation))
            }
        }
    }

    suspend fun waitForDownload(language: String): Result<Unit> {
        // A language counted as downloaded succeeds without a job. A language with neither a job
        // nor downloaded status fails, and otherwise the stored Deferred's Result is returned.
        if (downloadedLanguages.contains(language)) {
            return Result.success(Unit)
        }

        val downloadJob = downloadJobs.get(language)
        if (downloadJob == null) {
            return Result.failure(FetchException("wait download with null job", 2))
        }

        return downloadJob.await()
    }

    /**
     * Only NOT_DOWNLOAD and DELETING reach the else branch and start a job, so a language being
     * deleted can start downloading again. The success returned here means the download started,
     * not that it finished.
     */
    fun internalDownloadModel(language: String): Result<Unit> {
        when (getDownloadStatus(language)) {
            ModelStatus.DOWNLOADING ->
                return Result.failure(FetchException("Model already downloading", 2))

            ModelStatus.DOWNLOADED ->
                return Result.failure(FetchException("Model already downloaded", 2))

            ModelStatus.NOT_SUPPORT ->
                return Result.failure(FetchException("Model not supported", 2))

            else -> downloadJobs.put(
                language,
                scope.async { ModelDownloadCoroutine(language).run() }
            )
        }

        return Result.success(Unit)
    }

    enum class ModelStatus {
        NOT_DOWNLOAD,
        DOWNLOADING,
        DOWNLOADED,
        DELETING,
        NOT_SUPPORT
    }

    private class LanguageCodeComparator : Comparator<TranslateRemoteModel> {
        override fun compare(o1: TranslateRemoteModel, o2: TranslateRemoteModel): Int {
            // compareValues gives natural string order on the language codes and places nulls
            // first.
            return (compareValues(o1.language, o2.language))
        }
    }

    /**
     * Holds at most three translator clients. entryRemoved closes the old client whether it was
     * evicted, removed, or replaced.
     */
    private class TranslatorCache : LruCache<TranslatorOptions, Translator>(3) {
        override fun entryRemoved(evicted: Boolean, key: TranslatorOptions, oldValue: Translator, newValue: Translator?) {
            oldValue.close()
        }

        override fun create(options: TranslatorOptions): Translator {
            return Translation.getClient(options)
        }
    }
}
