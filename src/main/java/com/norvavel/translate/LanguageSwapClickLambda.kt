/*
 * On click, swaps the free-mode fragment's source and target languages, then refreshes both sides
 * through updateLanguage, with true for source and false for target. Nothing happens when no
 * source language is set or when playState equals STATE_PAUSED.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment.Helpers.updateLanguage
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

class LanguageSwapClickLambda(private val fragment: HeadsetTranslateModeFreeFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.currentSourceLanguage?.let { language ->
            if (fragment.playState != fragment.STATE_PAUSED) {
                val targetLanguage = fragment.targetLanguage
                fragment.currentSourceLanguage = targetLanguage
                fragment.targetLanguage = language
                // Passes the old target captured before the swap, which is now the source; !!
                // throws if that value was null.
                fragment.updateLanguage(true, targetLanguage!!)
                fragment.updateLanguage(false, fragment.targetLanguage)
            }
        }
    }
}
