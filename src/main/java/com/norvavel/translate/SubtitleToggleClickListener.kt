/*
 * Toggles subtitle translation when tapped. If the feature is hidden, it only shows a toast. If
 * the float service is running, it stops the service. Otherwise it requires login and then VIP
 * status, and each failed check sends the user to that flow and ends the click. Once both pass, it
 * either asks for confirmation when local models could be downloaded for the chosen pair, or calls
 * requestOverlayAndStart directly.
 */
package com.norvavel.translate

import android.content.Intent
import com.base.subscribe.UserManager
import android.view.View
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatService

class SubtitleToggleClickListener(private val activity: SubtitleTranslateActivity) : Function1<View, Unit> {

    override fun invoke(it: View) {
        if (UserManager.featureHidden) {
            ToastUtil.showToastResourceOffset(R.string.feature_hidden)
            return
        }

        if (SubtitleFloatService.isRunning) {
            activity.stopService(Intent(activity, SubtitleFloatService::class.java))
            // Resets the shared session id to -1 and clears the callback in the same step that
            // stops the service.
            CallbackRegistry.sessionId = -1
            CallbackRegistry.callback = null
            return
        }

        if (!UserManager2.isLoggedIn()) {
            UserManager2.requireLoginSimple(activity, "\u5b57\u5e55\u7ffb\u8bd1")
            // The click ends after the login prompt is opened, so the user has to tap again once
            // logged in.
            return
        }

        if (!UserManager2.isVip()) {
            VipHelper.startVipOrSubActivity(activity, "subtitle_translator")
            return
        }

        val viewModel = activity.viewModel
        val sourceLang = viewModel.sourceLanguageLiveData.value
        // The target is read only when a source exists. If either value is null, no download
        // prompt is shown.
        val targetLang = if (sourceLang != null) viewModel.targetLanguageLiveData.value else null

        // A local model is needed only when both languages are supported and at least one is not downloaded yet
        val canDownload = if (sourceLang == null ||
            targetLang == null ||
            sourceLang.language == "-1" ||
            targetLang.language == "-1") {
            false
        } else {
            val sourceStatus = TranslationModelManager.getDownloadStatus(sourceLang.language)
            // NOT_SUPPORT on either side means no prompt. Otherwise a prompt appears unless both
            // are DOWNLOADED. For example, a DOWNLOADED source with a target in any other status
            // gives true, and two DOWNLOADED models give false.
            if (sourceStatus == TranslationModelManager.ModelStatus.NOT_SUPPORT) {
                false
            } else {
                val targetStatus = TranslationModelManager.getDownloadStatus(targetLang.language)
                if (targetStatus == TranslationModelManager.ModelStatus.NOT_SUPPORT) {
                    false
                } else {
                    (sourceStatus != TranslationModelManager.ModelStatus.DOWNLOADED ||
                     targetStatus != TranslationModelManager.ModelStatus.DOWNLOADED)
                }
            }
        }

        if (canDownload) {
            activity.showConfirmDialog(
                R.string.local_model_confirm_title,
                R.string.local_model_confirm_message,
                R.string.local_model_confirm_ok,
                R.string.local_model_confirm_cancel,
                SubtitleLoadLambda(activity),
                SubtitleActivityLambda(activity)
            )
        } else {
            // When no prompt is needed, the confirm dialog is skipped entirely.
            activity.requestOverlayAndStart()
        }
    }
}
