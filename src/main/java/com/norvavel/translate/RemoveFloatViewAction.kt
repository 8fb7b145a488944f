/*
 * Removes the dialog view from the service's window manager, and does nothing when windowManager
 * is null.
 */
package com.norvavel.translate

import com.raltevo.simple.module.floatwindow.FloatButtonService
import com.raltevo.simple.module.floatwindow.GlobalFloatTranslateDialog

class RemoveFloatViewAction(
    private val service: FloatButtonService,
    private val dialog: GlobalFloatTranslateDialog
) : () -> Unit {
    override fun invoke() {
        service.windowManager?.removeView(dialog)
    }

}
