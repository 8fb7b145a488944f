/*
 * Click handler for the headset output-mode fragment that opens the source-language selector, but
 * only while the fragment is not recording.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.headset.HeadsetTranslateModeOutputFragment

class OutputModeClickHandler(
    private val fragment: HeadsetTranslateModeOutputFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.recordState != fragment.STATE_RECORDING) {
            // Any exception is swallowed, including the one thrown when sourceLanguage is null, so
            // the click then does nothing.
            try {
                HeadsetTranslateModeOutputFragment.showLanguageSelector(
                    fragment = fragment,
                    from = fragment.sourceLanguage!!.language,
                    isSource = true
                )
            } catch (e: Exception) {
            }
        }
    }
}
