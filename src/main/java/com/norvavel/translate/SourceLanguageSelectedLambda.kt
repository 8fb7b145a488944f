/*
 * Handles a source-language choice on the screen-translation activity: casts the argument to
 * Language and stores it as sourceLanguage. It then launches SrcHistoryListsBlock on the
 * activity's lifecycleScope and shows the language name in the source label when binding exists.
 */
package com.norvavel.translate

import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.screen.ScreenTranslationActivity

class SourceLanguageSelectedLambda(
    val activity: ScreenTranslationActivity
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val it = value as Language
        activity.tag
        it.toString()
        activity.sourceLanguage = it
        CoroutineHelper.launchCoroutine(
            activity.lifecycleScope,
            null,
            0,
            SrcHistoryListsBlock(activity, null),
            3
        )
        activity.binding?.screenTvSourceLanguage?.text = it.name
    }
}
