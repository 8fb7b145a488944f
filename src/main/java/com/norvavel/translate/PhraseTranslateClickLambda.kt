/*
 * Logs a phrase-translation click event. VIP users are then taken to the phrases home screen,
 * while non-VIP users are sent to owner.copyText with "phrase".
 */
package com.norvavel.translate

import android.content.Intent
import android.view.View
import com.raltevo.simple.module.phrases.home.PhrasesHomeActivity

class PhraseTranslateClickLambda(
    private val owner: HomeTextTranslationFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        TranslationAnalytics.reportEvent("phrase_translation_click", null)
        if (!LoginManager.isVip()) {
            owner.copyText("phrase")
            return
        }
        v.context.startActivity(Intent(v.context, PhrasesHomeActivity::class.java))
    }
}
