/*
 * Crop view that stops a drag from shrinking the crop area below 20 units in width or height. On
 * each move event the parent handles the touch first. Then the bounding box of the resulting crop
 * points is checked. If it is too small, the last accepted points are put back; otherwise a copy
 * of the current points becomes the new fallback.
 */
package com.raltevo.simple.module.camera

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import me.pqpo.smartcropperlib.view.CropImageView

class ConstrainedCropImageView(context: Context, attributeSet: AttributeSet) : CropImageView(context, attributeSet) {
    /**
     * Holds new Point objects, so later changes the parent makes to cropPoints do not alter this
     * fallback.
     */
    private var savedCropPoints: Array<Point>? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val defaultTouchEventResult = super.onTouchEvent(event)

        when (event!!.action) {
            MotionEvent.ACTION_MOVE -> {
                if (cropPoints != null) {
                    //左边距
                    val minX =cropPoints.minOf { it.x }

                    //右边距
                    val maxX =  cropPoints.maxOf { it.x }

                    //上边距，最小值
                    val minY =  cropPoints.minOf { it.y }

                    //下边距，最大值
                    val maxY =  cropPoints.maxOf { it.y }


                    // Example: points spanning x 100 to 115 give a width of 15, under 20, so the
                    // saved points are restored. Before any accepted move, nothing is saved and
                    // nothing is restored.
                    if ((maxX - minX < 20) || (maxY - minY < 20)) {
                        savedCropPoints?.let {
                            setCropPoints(it)
                        }
                        return defaultTouchEventResult
                    }
                }
                savedCropPoints = cropPoints?.map { Point(it.x, it.y) }?.toTypedArray()
            }
        }

        return defaultTouchEventResult
    }
}
