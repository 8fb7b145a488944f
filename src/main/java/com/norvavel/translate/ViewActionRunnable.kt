/*
 * Runs one of four view or resource actions, chosen by kind, on a target stored untyped.
 */
package com.norvavel.translate

import androidx.camera.core.SafeCloseImageReaderProxy
import com.raltevo.simple.module.floatwindow.FloatFullTranslateLayout
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatButton

internal class ViewActionRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // The kind must match the target's type, or the cast throws; every kind other than 0, 1
        // and 2 is treated as a speech handler.
        when (kind) {
            0 -> (target as SafeCloseImageReaderProxy).safeClose()
            1 -> {
                val layout = target as FloatFullTranslateLayout
                ViewUtils.setThrottledClickListener(
                    layout,
                    FloatCloseListener(layout)
                )
            }

            2 -> {
                val button = target as SubtitleFloatButton
                button.computeBounds()
            }

            else -> {
                val handler = target as MicrosoftSpeechHandler
                // A handler with no owner does nothing.
                handler.owner?.onAsrStop()
            }
        }
    }


}
