/*
 * Draws a vertical slider and sets progress by dragging along its height, with the top mapped to
 * maxValue and the bottom to minValue. The thumb travels over height minus width, inset by half
 * the width at each end so it stays inside the rounded background. Every DOWN, MOVE and UP/CANCEL
 * event recalculates progress from the touch y and notifies onProgressChangedListener. DOWN also
 * reports true to onTouchStateChangedListener, and UP/CANCEL reports false. The progress setter
 * clamps to the range, but changing minValue or maxValue does not re-clamp the current progress.
 */
package com.raltevo.simple.module.camera.smear

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.norvavel.translate.DisplayUtils

class SmearStrokeWidthSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** 背景颜色：半透明灰色 */
    private val trackColor = Color.parseColor("#4D000000")

    /** 轨道颜色：半透明黑色 */
    private val trackShadowColor = Color.parseColor("#63000000")

    /** 拖动球颜色：纯白 */
    private val thumbColor = Color.WHITE

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val trackRect = RectF()

    /** 拖动半径*/
    private val radius = DisplayUtils.dpToPx(9f).toFloat()
    private val halfTrackWidth = DisplayUtils.dpToPx(5f) / 2

    /** 当前值 缺省=1/2 */
    var progress: Float = 50f
        set(value) {
            // Values outside the range are clamped; e.g. 130 with range 0..100 is stored as 100,
            // and the view redraws.
            field = value.coerceIn(minValue, maxValue)
            invalidate()
        }

    /** 最小值/最大值 */
    var minValue = 0f
        set(value) {
            field = value; invalidate()
        }
    var maxValue = 100f
        set(value) {
            field = value; invalidate()
        }

    /** 进度变化监听 */
    var onProgressChangedListener: ((Float) -> Unit)? = null

    private fun updateProgress(event: MotionEvent) {
        // Y坐标反向：向上(y小)=增加
        val y = event.y.coerceIn(width / 2f, height - width / 2f)
        // Example: width 40, height 240, y 40 → (40−20)/200 = 0.1 → fraction 0.9 → progress 90 for
        // range 0..100.
        val fraction = 1f - (y - width / 2f) / (height - width)
        progress = minValue + fraction * (maxValue - minValue)
        onProgressChangedListener?.invoke(progress)
    }

    /**
     * 拖动开始(true)/结束(false) 回调
     */
    var onTouchStateChangedListener: ((Boolean) -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val r = width / 2f
        // 背景：静态灰底
        trackRect.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = trackColor
        canvas.drawRoundRect(trackRect, r, r, paint)
        // 轨道
        trackRect.set(cx - halfTrackWidth, width / 2f, cx + halfTrackWidth, height - width / 2f)
        paint.color = trackShadowColor
        canvas.drawRoundRect(trackRect, r, r, paint)

        // 当前进度
        val frac = (progress - minValue) / (maxValue - minValue)
        val usableH = height - width
        val thumbY = height - width / 2 - frac * usableH

        // 已填充部分：从 thumbY 到底部
        paint.color = thumbColor
        // The white fill runs from the thumb down to the bottom end of the track, so it grows as
        // progress rises.
        trackRect.set(cx - halfTrackWidth, thumbY, cx + halfTrackWidth, height - width / 2f)
        canvas.drawRoundRect(trackRect, r, r, paint)

        // 拖动球
        canvas.drawCircle(cx, thumbY, radius, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                updateProgress(event)
                onTouchStateChangedListener?.invoke(true)
            }

            MotionEvent.ACTION_MOVE -> updateProgress(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                updateProgress(event)
                onTouchStateChangedListener?.invoke(false)
            }
        }
        // Returning true for every action keeps the whole gesture coming to this view after DOWN.
        return true
    }

}
