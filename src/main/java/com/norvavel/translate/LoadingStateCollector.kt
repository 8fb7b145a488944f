/*
 * Turns model download statuses into a loading dialog under the tag "loading": DOWNLOADING shows
 * the dialog, and any other status dismisses it with a success toast.
 */
package com.norvavel.translate

import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

class LoadingStateCollector(
    private val activity: SubtitleTranslateActivity
) {
    fun onState(downloadState: TranslationModelManager.ModelStatus?) {
        if (downloadState == TranslationModelManager.ModelStatus.DOWNLOADING) {
            SubtitleTranslateActivity.DEFAULT_VALUE
            // Looking the tag up first keeps repeated DOWNLOADING statuses from stacking several
            // dialogs.
            if (activity.supportFragmentManager.findFragmentByTag("loading") == null) {
                val loadingDialog = LoadingDialogFragment.Builder.create(
                    activity.getString(com.raltevo.simple.R.string.model_downing)
                )
                loadingDialog.backListener = NoOpBackListener()
                loadingDialog.show(activity.supportFragmentManager, "loading")
            }
        } else {
            SubtitleTranslateActivity.DEFAULT_VALUE
            val fragment = activity.supportFragmentManager.findFragmentByTag("loading")
            // The toast and dismiss happen only when a loading dialog is found, so a null or
            // non-downloading status with no dialog open does nothing.
            if (fragment is LoadingDialogFragment) {
                ToastUtil.showToastResourceOffset(com.raltevo.simple.R.string.model_download_success)
                fragment.dismiss()
            }
        }
    }
}
