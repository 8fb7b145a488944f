/*
 * Draws translucent rectangles over a zoomable photo. Each region is mapped through PhotoView's
 * current image matrix, so the boxes follow pinch and pan. It then rotates by `rotationDegrees`
 * about the centre given by `viewWidth` and `viewHeight`. Callers fill `regions`, set
 * `selectedRegion` and the size fields, and redraw the view. The one region equal to
 * `selectedRegion` uses the second pair of paints.
 */
package com.raltevo.simple.module.camera.result.compare

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.graphics.withRotation
import androidx.core.graphics.withSave
import com.github.chrisbanes.photoview.PhotoView
import com.norvavel.translate.ActionCallback

class RegionsPhotoView(context: Context, attrs: AttributeSet?) :
    PhotoView(context, attrs) {

    var onRegionSelected: ((index: Int) -> Unit)? = null
    var rotationDegrees: Int = 0
    /**
     * Matching uses `==`, which for `Rect` compares coordinates. A separate `Rect` with the same
     * bounds therefore also draws as selected.
     */
    var selectedRegion: Rect? = null
    /**
     * With the defaults of 0, the rotation pivots on the image origin rather than its centre.
     */
    var viewWidth: Int = 0
    var viewHeight: Int = 0
    val regions = mutableListOf<Rect>() // 存储所有区域

    private val strokePaint = Paint().apply {
        color = Color.parseColor("#FF0660FC")
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    private val fillPaint = Paint().apply {
        color = Color.parseColor("#1A0660FC")
        style = Paint.Style.FILL
    }

    private val selectedStrokePaint = Paint().apply {
        color = Color.parseColor("#FFFC0606")
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    private val selectedFillPaint = Paint().apply {
        color = Color.parseColor("#1AFC0606")
        style = Paint.Style.FILL
    }

    private val matrix = Matrix()

    init {
        setOnViewTapListener(ActionCallback(this, 2))
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            // 获取 PhotoView 的变换矩阵
            val imageMatrix = imageMatrix
            // `withSave` restores the canvas afterwards, so the matrix and rotation do not affect
            // later drawing.
            withSave {
                // 应用 PhotoView 的矩阵变换
                concat(imageMatrix)
                val px = viewWidth / 2f
                val py = viewHeight / 2f
                val p = rotationDegrees.toFloat()
                // 应用旋转，以中心为轴旋转
                withRotation(p, px, py) {
                    // Fill goes down before stroke so the outline stays visible on top of the
                    // tint.
                    regions.forEach { region ->
                        if (region == selectedRegion) {
                            // 绘制选中的区域
                            drawRect(region, selectedFillPaint)
                            drawRect(region, selectedStrokePaint)
                        } else {
                            // 绘制未选中的区域
                            drawRect(region, fillPaint)
                            drawRect(region, strokePaint)
                        }
                    }
                }
            }
        }
    }

}
