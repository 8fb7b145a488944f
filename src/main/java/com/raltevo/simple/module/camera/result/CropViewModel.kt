package com.raltevo.simple.module.camera.result

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CropViewModel : ViewModel() {

    val stateLiveData = MutableLiveData<CropState>()

    var sourceBitmap: Bitmap? = null

    /**
     * Zero, together with an unchanged crop, lets the original image file be used as is.
     */
    var rotation = 0

    /**
     * Reading this before it is assigned throws.
     */
    lateinit var rotateBitmap: Bitmap

    var transformMatrices: Array<Matrix>? = null

    fun setSourceBitmap(bitmap: Bitmap, points: Array<Point>?) {
        sourceBitmap = bitmap
        rotateBitmap = bitmap
        rotation = 0
    }

    /**
     * Turns the image a quarter clockwise and maps the crop corners onto the turned image; the
     * corners keep their order (top-left, top-right, bottom-right, bottom-left).
     */
    fun rotate(points: Array<Point>): Pair<Bitmap, Array<Point>> {
        val source = rotateBitmap
        val matrix = Matrix().apply { postRotate(90f) }
        rotateBitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        rotation = (rotation + 90) % 360
        val h = source.height
        val turned = Array(4) { i -> points[(i + 3) % 4].let { Point(h - it.y, it.x) } }
        return rotateBitmap to turned
    }

    /** Asks the document-detection service for the page's corners. */
    fun autoCrop() {
        viewModelScope.launch { DocDetectionCoroutine(this@CropViewModel).run() }
    }

    sealed class CropState {
        object Idle : CropState()
        object Loading : CropState()
        class Detected(val cropPoints: Array<Point>) : CropState()
        object NoDocument : CropState()
    }

}
