/*
 * Turns a three-plane CameraX YUV frame into an upright Bitmap. It packs the planes into an NV21
 * array, compresses that to JPEG at quality 100, decodes it, then rotates it by the frame's
 * rotation.
 */
package com.norvavel.translate

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream

class YuvToBitmapConverter(val image: ImageProxy) {

  fun convert(): Bitmap? {
    val yPlane = image.planes[0]
    val uPlane = image.planes[1]
    val vPlane = image.planes[2]

    val yBuffer = yPlane.buffer
    val uBuffer = uPlane.buffer
    val vBuffer = vPlane.buffer

    yBuffer.rewind()
    uBuffer.rewind()
    vBuffer.rewind()

    val ySize = yBuffer.remaining()
    // Room for the Y plane plus interleaved chroma at half width and half height; e.g. 640x480
    // adds 153600 chroma bytes.
    val nv21 = ByteArray(ySize + image.width * image.height / 2)

    var pos = 0
    for (row in 0 until image.height) {
      yBuffer.get(nv21, pos, image.width)
      pos += image.width
      // Copies only width bytes per row, then jumps to the next row by rowStride. The jump is
      // clamped to the buffer end, because the last row may lack padding.
      val rowStart = yBuffer.position() - image.width
      yBuffer.position(minOf(ySize, rowStart + yPlane.rowStride))
    }

    val uvHeight = image.height / 2
    val uvWidth = image.width / 2

    val vRowStride = vPlane.rowStride
    val uRowStride = uPlane.rowStride
    val vPixelStride = vPlane.pixelStride
    val uPixelStride = uPlane.pixelStride

    val vRow = ByteArray(vRowStride)
    val uRow = ByteArray(uRowStride)

    for (row in 0 until uvHeight) {
      // Reads fewer than a full stride when the buffer ends early on the last row.
      vBuffer.get(vRow, 0, minOf(vRowStride, vBuffer.remaining()))
      uBuffer.get(uRow, 0, minOf(uRowStride, uBuffer.remaining()))

      var vPos = 0
      var uPos = 0
      for (col in 0 until uvWidth) {
        // NV21 stores V before U in each pair; with pixel stride 2, every other byte is taken.
        nv21[pos++] = vRow[vPos]
        nv21[pos++] = uRow[uPos]
        vPos += vPixelStride
        uPos += uPixelStride
      }
    }

    val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
    val out = ByteArrayOutputStream()
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 100, out)
    val jpegBytes = out.toByteArray()
    var bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)

    val rotationDegrees = image.imageInfo.rotationDegrees
    bitmap?.let {
      if (rotationDegrees != 0) {
        val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
        // A rotation of 90 or 270 swaps width and height in the new bitmap.
        bitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
      }
    }

    return bitmap
  }
}
