/*
 * Draws its drawable as a fixed square sized by 20.subDipToPx() and centers it vertically on the
 * text line. getSize reports that same value as the width without touching the font metrics, so
 * the span leaves the line height unchanged.
 */
package com.norvavel.translate

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class IconImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val d = drawable
        val iconSize = 20.subDipToPx()
        d.setBounds(0, 0, iconSize, iconSize)
        val fontMetrics = paint.fontMetricsInt
        // Takes the midpoint of baseline+ascent and baseline+descent, then subtracts half the
        // icon: y=100, ascent=-30, descent=8 and a 40 px icon give 89-20=69.
        val transY = (y + y + fontMetrics.descent + fontMetrics.ascent) / 2 - d.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {

        return 20.subDipToPx()
    }

}
