/*
 * Runs one of two deferred actions chosen by kind: 0 presses back on the dispatcher, and any other
 * value aborts the layout's translation.
 */
package com.norvavel.translate

import androidx.activity.OnBackPressedDispatcher
import com.raltevo.simple.module.floatwindow.FloatFullTranslateLayout

class ActionRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as OnBackPressedDispatcher).onBackPressed()
            else -> {
                // The target must match kind, or this cast throws ClassCastException.
                val layout = target as FloatFullTranslateLayout
                layout.translateJob?.cancel(null)
                MiscUtils.showToastResourceOffset(R.string.error_internet_unknown)
                layout.onClose?.invoke()
            }
        }
    }
}
