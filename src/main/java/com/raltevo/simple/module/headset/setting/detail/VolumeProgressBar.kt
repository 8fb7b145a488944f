/*
 * Draws a horizontal level bar. A light gray track spans the whole view, and a blue fill runs from
 * the left edge over progress times the view width.
 */
package com.raltevo.simple.module.headset.setting.detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The headset settings' volume bar: [progress] (0..1) of its width filled. */
class VolumeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE }

    var progress: Float = 0f
        set(value) {
            // Clamped so the fill never runs past either edge: 1.4 becomes 1 and -0.2 becomes 0.
            // invalidate then asks for a redraw with the new value.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        // Drawn after the track so it lies on top. With width 300 and progress 0.25, the fill
        // covers x from 0 to 75.
        canvas.drawRect(0f, 0f, width * progress, height.toFloat(), fillPaint)
    }
}
