/*
 * Runs document detection for the crop screen and reports each outcome through the view model's
 * state LiveData. run posts Loading, encodes the current rotated bitmap and calls the detection
 * API. It ends in either Detected with the corners or NoDocument.
 */
package com.raltevo.simple.module.camera.result

import com.norvavel.translate.ApiHolder
import com.norvavel.translate.ImageEncoder
import com.norvavel.translate.PointsConverter
import com.raltevo.simple.bean.DocDetectionReq

class DocDetectionCoroutine(private val viewModel: CropViewModel) {

    suspend fun run() {
        viewModel.stateLiveData.value = CropViewModel.CropState.Loading
        try {
            val base64 = ImageEncoder.encode(viewModel.rotateBitmap)
            val detection = ApiHolder.api.detectDocument(DocDetectionReq(base64))
            // Only a successful response whose dealStatus is 1 counts; a null or empty corner list
            // still ends as NoDocument.
            if (detection.isSuccessful && detection.result?.dealStatus == 1) {
                val points = PointsConverter.listToPoints(detection.result?.points)
                if (!points.isNullOrEmpty()) {
                    viewModel.stateLiveData.value = CropViewModel.CropState.Detected(points)
                } else {
                    viewModel.stateLiveData.value = CropViewModel.CropState.NoDocument
                }
            } else {
                viewModel.stateLiveData.value = CropViewModel.CropState.NoDocument
            }
        } catch (e: Exception) {
            viewModel.stateLiveData.value = CropViewModel.CropState.NoDocument
        }
    }

}
