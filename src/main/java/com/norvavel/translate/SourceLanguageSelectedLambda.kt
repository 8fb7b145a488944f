package com.norvavel.translate

import androidx.lifecycle.lifecycleScope
import com.raltevo.simple.bean.Language
import com.raltevo.simple.module.screen.ScreenTranslationActivity
import com.raltevo.simple.module.screen.`ScreenTranslationActivity$getSrcHistoryLists$1`

class SourceLanguageSelectedLambda(
    val activity: ScreenTranslationActivity
) : Function1<Language, Unit> {
    override fun invoke(it: Language) {
        activity.tag
        it.toString()
        // Stored before the history coroutine is launched, so that load starts after the new
        // language is set.
        activity.sourceLanguage = it
        CoroutineHelper.launchCoroutine(
            activity.lifecycleScope,
            null,
            0,
            `ScreenTranslationActivity$getSrcHistoryLists$1`(activity, null),
            3
        )
        // Binding may be null, in which case only the label update is skipped.
        activity.binding?.dstText?.text = it.name
    }
}
