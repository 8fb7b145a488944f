/*
 * Callback that removes the full-drag guide layout from the service's window manager; if the
 * service has no window manager, nothing happens.
 */
package com.norvavel.translate

import com.raltevo.simple.module.floatwindow.FloatButtonService
import com.raltevo.simple.module.floatwindow.FullDragTranslateFloatGuideLayout

class RemoveFloatGuideViewAction(
    private val service: FloatButtonService,
    private val layout: FullDragTranslateFloatGuideLayout
) : () -> Unit {

    override fun invoke() {
        service.windowManager?.removeView(layout)
    }
}
