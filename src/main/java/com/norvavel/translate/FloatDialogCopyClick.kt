/*
 * Click handler for the floating translate dialog. Only while the dialog is translating, it
 * requests translation of the current result text into the target language, passing both
 * animations.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog

class FloatDialogCopyClick(private val dialog: GlobalFloatTranslateDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        if (dialog.isTranslating) {
            GlobalFloatTranslateDialog.requestTranslation(
                dialog,
                dialog.targetLanguage,
                dialog.resultText?.getText()?.toString(),
                dialog.pulseAnimation,
                dialog.waveAnimation
            )
        }
    }
}
