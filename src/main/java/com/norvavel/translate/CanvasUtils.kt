package com.norvavel.translate

import android.graphics.Canvas

object CanvasUtils {
    @JvmStatic
    fun concat(str1: String, value: Int, str2: String): String {
        return StringBuilder(str1)
            .append(value)
            .append(str2)
            .toString()
    }

    @JvmStatic
    fun restoreCanvas(X: Int, canvas: Canvas, saveCount: Int, Y: Int) {
        // Only saveCount affects the result; restores the canvas to the state saved at that count.
        canvas.restoreToCount(saveCount)
    }
}
