package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.floatwindow.FloatFullTranslateLayout

class FloatCloseListener(val layout: FloatFullTranslateLayout) : (View) -> Unit {
    override fun invoke(v: View) {
        // Does nothing when no onClose handler is set.
        layout.onClose?.invoke()
    }
}

/** The full-screen panel's close click under the name DispatchRunnable10 (kind 2) builds it by. */
typealias FloatFullLayoutCallback = FloatCloseListener
