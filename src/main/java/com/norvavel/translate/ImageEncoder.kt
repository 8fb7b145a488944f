package com.norvavel.translate

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/** A bitmap as Base64 JPEG text, the form the OCR and document-detection services take. */
object ImageEncoder {
    @JvmStatic
    fun encode(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
