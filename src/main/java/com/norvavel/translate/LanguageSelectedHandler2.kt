/*
 * Handles a language pick on the screen translation activity. It stores the pick as the target,
 * launches TargetHistoryListsBlock on the lifecycle scope and shows the name in the binding's
 * label.
 */
package com.norvavel.translate

import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.screen.ScreenTranslationActivity

// 回调实现类
class LanguageSelectedHandler2(
    private val activity: ScreenTranslationActivity
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val selectedLanguage = value as Language
        activity.targetLanguage = selectedLanguage
        AppCoroutineUtils.launchCoroutine(activity.lifecycleScope, block = TargetHistoryListsBlock(activity))
        val binding = activity.binding
        binding?.screenTvTargetLanguage?.text = activity.targetLanguage.name
    }
}
