/*
 * Click handler that runs the dialog's listener when one is set and does nothing otherwise.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog

class FloatDialogCloseListener(val dialog: GlobalFloatTranslateDialog) : Function1<View, Unit> {
    override fun invoke(v: View) {
        dialog.listener?.run()
    }
}
