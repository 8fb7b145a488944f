/*
 * Runs when the document-translation animation finishes: it shows the success toasts, reports the
 * translation to analytics, opens the result screen with the preview and file links, and saves a
 * history record in the background. All data is read from the host activity, so the query result,
 * file info and languages must be set before the animation ends. The start, cancel and repeat
 * callbacks do nothing.
 */
package com.norvavel.translate

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.database.bean.DocumentTransHistoryBean
import com.raltevo.simple.module.document.DocTransResultActivity
import com.raltevo.simple.module.document.DocumentTransActivity
import kotlinx.coroutines.launch
import java.util.Locale

class DocTransAnimatorListener(val activity: DocumentTransActivity) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        val activityObj = activity
        activityObj.hasTranslationResult = false
        VipHelper.showFreeCountToast()
        MiscUtils.showToastResourceOffset(com.raltevo.simple.R.string.translation_success)

        val result = activityObj.queryResult

        // With no query result, only the toasts appear, and nothing is reported, opened or saved.
        result?.let { translationResult ->
            val info = activityObj.viewModel.getFileInfo()
            // Analytics run only when file info exists; the result screen and the history record
            // do not depend on it.
            info?.let {
                // This is the text after the last dot, upper-cased, so report.pdf gives PDF. A
                // name with no dot yields the whole name.
                val fileType = info.name.substringAfterLast('.').uppercase(Locale.ROOT)
                val fileSize = info.size
                // The size string is read as bytes and rounded up to whole megabytes. For example,
                // 1572864 bytes is 1.5 MB and is reported as 2, and a blank size gives 0. A
                // non-numeric size makes toLong throw.
                val fileSizeMb =
                    if (info.size.isBlank()) 0L else Math.ceil((info.size.toLong() / 1024.0 / 1024)).toLong()

                val (source, target) = Pair(
                    activityObj.sourceLanguage.name,
                    activityObj.targetLanguage.name
                )
                // 上报翻译结果
                EventTracker.trackDocTranslation(
                    true,
                    "",
                    fileType.uppercase(Locale.ROOT),
                    fileSizeMb.toString() + "MB",
                    activityObj.importSource,
                    source,
                    target
                )

                // Usage is billed per page, and the page count falls back to 0 when the upload
                // info is missing.
                EventTracker.reportApiUsage(
                    EventTracker.UsageEvent.DOC,
                    api = EventTracker.TranslateApi.YOUDAO_DOC,
                    billingType = EventTracker.BillingType.PAGE,
                    pageCount = activityObj.uploadFileInfo?.pageCount ?: 0
                )

                val startTime = System.currentTimeMillis()
                val typeEvent = fileType.uppercase(Locale.ROOT)
                val sourceLanguage = activityObj.sourceLanguage.name
                val targetLanguage = activityObj.targetLanguage.name

                val bundle = Bundle().apply {
                    putString("source_language", sourceLanguage)
                    putString("target_language", targetLanguage)
                    putString("document_type", typeEvent)
                    putString("document_size", fileSizeMb.toString())
                }
                AnalyticsHelper.reportEventWithBundle(
                    AppContextHolder.appContext,
                    "document_translation_success",
                    bundle
                )
            }

            // All four fields must be non-null. Otherwise !! throws here, before the result screen
            // opens and before any history is saved.
            val originalUrl = translationResult.originalPreUrl!!
            val translatedUrl = translationResult.translatedPreUrl!!
            val fileUrl = translationResult.translatedFile!!
            val filename = translationResult.filename!!

            activityObj.startActivity(Intent(activityObj, DocTransResultActivity::class.java).apply {
                putExtra("from_src_preview_url", originalUrl)
                putExtra("from_target_preview_url", translatedUrl)
                putExtra("from_trans_url", fileUrl)
                putExtra("from_file_name", filename)
                putExtra("is_reset_file_state", true)
            })

            // The history record's display name uses the uploaded file's own name when file info
            // exists and falls back to the result filename.
            val bean = DocumentTransHistoryBean(
                activityObj.sourceLanguage.language, activityObj.targetLanguage.language,
                translationResult.originalPreUrl,
                translationResult.translatedPreUrl,
                translationResult.translatedFile,
                activityObj.viewModel.getFileInfo()?.name ?: translationResult.filename,
                translationResult.filename
            )
            // The insert runs in the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed before it completes.
            activityObj.lifecycleScope.launch {
                DocumentHistoryInsertAction(activityObj, bean).invoke(this)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
