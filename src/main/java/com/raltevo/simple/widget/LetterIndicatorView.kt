package com.raltevo.simple.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View

/**
 * The letter bar beside the language lists: one letter a row, top to bottom. Touching a row
 * reports its index; the list moving past a section highlights that section's letter.
 */
class LetterIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    fun interface OnLetterSelectedListener {
        fun onLetterSelected(position: Int)
    }

    private val letters = ArrayList<String>()
    private var listener: OnLetterSelectedListener? = null
    private var selected = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12f * resources.displayMetrics.scaledDensity
    }

    fun setIndicators(indicators: SparseArray<String>) {
        letters.clear()
        for (i in 0 until indicators.size()) letters.add(indicators.valueAt(i))
        invalidate()
    }

    fun setOnIndicatorIndexChangeListener(listener: OnLetterSelectedListener?) {
        this.listener = listener
    }

    /** Highlights the letter of the section the list shows now. */
    fun setOutChangeIndex(index: Int) {
        if (selected != index) {
            selected = index
            invalidate()
        }
    }

    /** Highlights the given section letter. */
    fun setOutChangeIndex(letter: String) {
        setOutChangeIndex(letters.indexOf(letter))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val rowHeight = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == selected) Color.parseColor("#3D7BF7") else Color.GRAY
            canvas.drawText(letter, width / 2f, rowHeight * i + rowHeight / 2 - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                if (index != selected) {
                    selected = index
                    invalidate()
                    listener?.onLetterSelected(index)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
