/*
 * On each click, builds a new language dialog preselected with the current source language and the
 * saved recent source history. Picks from the dialog go to a SubtitleVipCallback for the activity.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.subtitle.SubtitleTranslateActivity

class SubtitleLanguageClickListener(private val activity: SubtitleTranslateActivity) :
    ((View) -> Unit) {
    override fun invoke(view: View) {
        val dialog = LanguageSelectDialog2()
        dialog.listener = SubtitleVipCallback(activity)
        dialog.showWithOptions(
            activity.supportFragmentManager,
            "",
            activity.viewModel.sourceLanguageLiveData.value!!.language,
            TextLanguageManager.instance.getSourceRecentHistoryListFromSp(),
            false,
            CallbackRegistry.defaultSet
        )
    }
}
