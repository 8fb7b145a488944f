package com.norvavel.translate

import androidx.camera.core.SafeCloseImageReaderProxy
import com.raltevo.simple.module.floatwindow.FloatFullTranslateLayout
import com.raltevo.simple.module.subtitle.floating.SubtitleFloatButton

internal class ViewActionRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // The kind decides the cast; a target of another type throws ClassCastException.
        when (kind) {
            0 -> (target as SafeCloseImageReaderProxy).safeClose()
            1 -> {
                val target2 = target as FloatFullTranslateLayout
                ViewUtils.setThrottledClickListener(
                    target2,
                    FloatCloseListener(target2)
                )
            }

            2 -> {
                val target2 = target as SubtitleFloatButton
                target2.computeBounds()
            }

            else -> {
                val target2 = target as MicrosoftSpeechHandler
                // Nothing happens when owner is null.
                target2.owner?.onAsrStop()
            }
        }
    }


}
