/*
 * Click listener that reruns the floating dialog's translation with its current source language,
 * title text and loading and start animations; a null title passes null text.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog

class GlobalTranslateClickListener(val dialog: GlobalFloatTranslateDialog) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val sourceLanguage = dialog.sourceLanguage
        val originalText = dialog.titleText?.getText()
        GlobalFloatTranslateDialog.requestTranslation(
            dialog,
            sourceLanguage,
            originalText?.toString(),
            dialog.loadingAnimation,
            dialog.startAnimation
        )
    }

}
