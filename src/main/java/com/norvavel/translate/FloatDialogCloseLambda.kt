package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog

// Runs the float dialog's close callback when clicked.
internal class FloatDialogCloseLambda(
    private val dialog: GlobalFloatTranslateDialog,
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.onClose?.invoke()
    }
}
