package com.norvavel.translate

import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog

/**
 * The drag translation's failure close (the class was missing), as FullTranslateCloseAction is
 * the full-screen one: after VipHelper's notice the floating dialog closes through its onClose.
 */
class DragTranslateCallback(private val dialog: GlobalFloatTranslateDialog) : () -> Unit {
    override fun invoke() {
        dialog.onClose?.invoke()
    }
}
