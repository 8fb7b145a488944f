/*
 * When invoked, reapplies the stored layout parameters to the float button view through the
 * service's window manager. If the service has no window manager at that moment, the call does
 * nothing.
 */
package com.norvavel.translate

import android.view.WindowManager
import com.raltevo.simple.module.floatwindow.FloatButtonService
import com.raltevo.simple.module.floatwindow.GlobalFloatButtonView

class FloatWindowLayoutUpdate(
    val floatButtonService: FloatButtonService,
    val floatButtonView: GlobalFloatButtonView,
    val layoutParams: WindowManager.LayoutParams
) : () -> Unit {
    override fun invoke() {
        floatButtonService.windowManager?.updateViewLayout(floatButtonView, layoutParams)
    }
}
