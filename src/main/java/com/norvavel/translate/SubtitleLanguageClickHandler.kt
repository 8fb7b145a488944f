/*
 * Click handler that opens a LanguageSelector to choose the subtitle target language and reports
 * the choice back to the activity through LanguageSelectCallback.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

class SubtitleLanguageClickHandler(private val activity: SubtitleTranslateActivity) : (View) -> Unit {
    override fun invoke(ray: View) {
        val activity = activity
        val selector =
            LanguageSelector().apply {
                listener = LanguageSelectCallback(activity)
            }
        // The target language must already be set, since a null value throws here.
        selector.showNoDefault(
            activity.supportFragmentManager,
            "",
            activity.viewModel.targetLanguageLiveData.value!!.language,
            TextLanguageManager.instance.getTargetRecentHistoryListFromSp(),
        )
    }
}
