/*
 * Closes the full-translate overlay. It first marks the float button view as no longer showing it,
 * then removes the layout from the service's window manager; each step is skipped when its view or
 * manager is null.
 */
package com.norvavel.translate

import com.raltevo.simple.module.floatwindow.FloatButtonService
import com.raltevo.simple.module.floatwindow.FloatFullTranslateLayout

class FloatLayoutRemover(
    @JvmField val service: FloatButtonService,
    @JvmField val layout: FloatFullTranslateLayout
) : () -> Unit {
    override fun invoke() {
        service.floatButtonView?.setFullTranslateShowing(false)
        service.windowManager?.removeView(layout)
    }
}
