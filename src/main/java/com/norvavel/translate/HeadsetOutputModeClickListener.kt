/*
 * Click handler that opens the language selector for the fragment's English language entry,
 * passing false. Clicks are ignored while the fragment is recording.
 */
package com.norvavel.translate

import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

class HeadsetOutputModeClickListener(private val fragment: HeadsetTranslateModeOutputFragment) :
    (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        if (fragment.recordState != fragment.STATE_RECORDING) {
            HeadsetTranslateModeOutputFragment.showLanguageSelector(fragment, fragment.englishLanguage.language, false)
        }
    }
}
