/*
 * Click handler that opens the language picker for the fragment's current source language, unless
 * playback is paused.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment.Helpers.showLanguagePicker

import android.view.View
import com.raltevo.simple.module.headset.HeadsetTranslateModeFreeFragment

// Simple Lambda 实现，处理点击事件
class LanguageSwitchClickListener(private val fragment: HeadsetTranslateModeFreeFragment):(View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.playState == fragment.STATE_PAUSED) {
            return
        }

        try {
            // The !! throws when no source language is set, and the catch below turns that into a
            // silent no-op.
            val sourceLang = fragment.currentSourceLanguage!!.language
            fragment.showLanguagePicker(sourceLang, true)
        } catch (e: Exception) {
            // ignore
        }
    }
}
