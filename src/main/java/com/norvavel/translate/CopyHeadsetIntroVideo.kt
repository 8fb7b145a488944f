package com.norvavel.translate

import android.content.Context
import java.io.File

// Copies the headset intro video from the assets into the files directory if it is not there yet.
class CopyHeadsetIntroVideo(private val context: Context) {

    suspend fun run() {
        try {
            val file = File(context.filesDir, "headset_trans_intro.mp4")
            // An existing file is never overwritten, so the asset is copied only while the file is
            // absent.
            if (!file.exists()) {
                context.assets.open("headset/headset_trans_intro.mp4").use { inputStream ->
                    file.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures such as a missing asset are only logged; the caller is not told.
            e.printStackTrace()
        }
    }
}
