/*
 * Static helpers: one joins a prefix, a number and a suffix into one string, and the other
 * restores a canvas to a saved count.
 */
package com.norvavel.translate

import android.graphics.Canvas

object CanvasUtils {
    @JvmStatic
    fun concat(prefix: String, value: Int, suffix: String): String {
        return StringBuilder(prefix)
            .append(value)
            .append(suffix)
            .toString()
    }

    @JvmStatic
    fun restoreCanvas(X: Int, canvas: Canvas, saveCount: Int, Y: Int) {
        canvas.restoreToCount(saveCount)
    }
}
