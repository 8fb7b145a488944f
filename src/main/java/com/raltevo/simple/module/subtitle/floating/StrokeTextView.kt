/*
 * A TextView that draws its text twice: first as an outline in strokeColor and strokeWidth, then
 * as normal filled text on top in its own color. Each property setter stores the value and
 * invalidates, so any change redraws the view.
 */
package com.raltevo.simple.module.subtitle.floating

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * <pre>
 *     desc   : 带描边的TextView
 * </pre>
 */
open class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 描边画笔颜色
     */
    var strokeColor = 0xFF000000.toInt()
        set(value) = field.let {
            field = value
            invalidate()
        }

    /**
     * 描边宽度
     */
    var strokeWidth = 2f
        set(value) = field.let {
            field = value
            invalidate()
        }

    var strokeEnabled = true
        set(value) = field.let {
            field = value
            invalidate()
        }

    final override fun onDraw(canvas: Canvas) {
        // The color is captured before the stroke pass, because setTextColor(strokeColor)
        // overwrites it.
        val contentColor = currentTextColor
        if (strokeEnabled) {
            paint.apply {
                style = Paint.Style.STROKE
                // The name is qualified with this@ because inside paint.apply the bare name would
                // mean Paint's own strokeWidth.
                strokeWidth = this@StrokeTextView.strokeWidth
            }
            setTextColor(strokeColor)
            super.onDraw(canvas)
        }
        // This reset also runs when the stroke is off, so the final pass always draws with FILL
        // style in the original color.
        paint.style = Paint.Style.FILL
        setTextColor(contentColor)

        super.onDraw(canvas)
    }
}
