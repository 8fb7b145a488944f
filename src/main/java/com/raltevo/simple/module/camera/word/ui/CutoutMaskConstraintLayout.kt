/*
 * Fills the layout's drawing area with maskColor, then erases a rectangle matching cutoutTarget's
 * bounds, with optional rounded corners, so that region stays unmasked. The rectangle is cached in
 * cutoutArea: onLayout refreshes it whenever this layout's bounds change, and updateCutoutArea can
 * be called directly after a new target is set. Setting maskColor or shouldDrawMask redraws at
 * once, while cornerRadius and cutoutTarget take effect only on a later draw or update.
 */
package com.raltevo.simple.module.camera.word.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 半透明遮罩容器，绘制遮罩层并镂空给定目标布局。
 * 遮罩绘制过程中会裁剪出镂空区域，保证该区域不受遮罩影响。
 */
class CutoutMaskConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * 镂空目标布局。
     */
    @JvmField
    var cutoutTarget: View? = null

    /**
     * 遮罩层颜色，默认半透明黑色。
     */
    @ColorInt
    var maskColor: Int = Color.parseColor("#4D000000")
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 是否绘制遮罩层与镂空区域。
     */
    var shouldDrawMask: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 镂空圆角半径，不大于 0 时为直角。
     */
    @JvmField
    var cornerRadius: Float = 0f

    private val cutoutArea = Rect()

    /**
     * CLEAR mode makes the covered pixels fully transparent, whatever the paint's color.
     */
    val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // 启用 onDraw 绘制。
        setWillNotDraw(false)
    }

    /**
     * 按目标布局边界同步镂空区域并重绘。
     */
    fun updateCutoutArea() {
        val target = cutoutTarget
        if (target != null) {
            // A view's left/top/right/bottom are relative to its parent, so this rect lines up
            // with the mask only when the target is a direct child of this layout.
            cutoutArea.set(target.left, target.top, target.right, target.bottom)
        } else {
            cutoutArea.setEmpty()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!shouldDrawMask) {
            return
        }
        // 先绘制遮罩，再在指定 ROI 区域内裁剪并清除，保证镂空区域不受遮罩影响。
        canvas.drawColor(maskColor)
        // With no target, or a zero-width or zero-height target, the rect is empty and the whole
        // area stays masked.
        if (!cutoutArea.isEmpty) {
            val save = canvas.save()
            canvas.clipRect(cutoutArea)
            try {
                if (cornerRadius > 0f) {
                    canvas.drawRoundRect(
                        cutoutArea.left.toFloat(),
                        cutoutArea.top.toFloat(),
                        cutoutArea.right.toFloat(),
                        cutoutArea.bottom.toFloat(),
                        cornerRadius,
                        cornerRadius,
                        clearPaint
                    )
                } else {
                    canvas.drawRect(cutoutArea, clearPaint)
                }
            } finally {
                // Restoring in finally removes the clip even if a draw call throws.
                canvas.restoreToCount(save)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only layout passes that change this layout's bounds refresh the rect.
        if (changed) {
            updateCutoutArea()
        }
    }

    /**
     * 返回当前镂空区域的副本。
     */
    fun getCutoutArea(): Rect = Rect(cutoutArea)
}
