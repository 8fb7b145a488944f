package com.raltevo.simple.module.camera.result

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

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

    sealed class CropState {
        object Idle : CropState()
        object Loading : CropState()
        class Detected(val cropPoints: Array<Point>) : CropState()
        object NoDocument : CropState()
    }

}
