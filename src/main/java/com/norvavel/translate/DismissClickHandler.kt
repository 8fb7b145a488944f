/*
 * Hands the dialog's text to its callback, if one is set, then dismisses the dialog.
 */
package com.norvavel.translate

import android.view.View

class DismissClickHandler(
    private val dialog: VoiceListeningDialog
) : (View) -> Unit {

    override fun invoke(v: View) {
        dialog.callback?.onTextResult(dialog.text)
        dialog.dismiss()
    }
}
