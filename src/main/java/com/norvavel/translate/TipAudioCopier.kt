/*
 * Copies the bundled headset/tip.mp3 asset into app files once and skips the copy when the file
 * already exists; any exception is printed and swallowed.
 */
package com.norvavel.translate

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

internal class TipAudioCopier(private val appContext: Context) {
    fun copy() {
        try {
            val file = File(appContext.filesDir, "tip.mp3")
            if (file.exists()) return
            val assetManager = appContext.assets
            val `is` = assetManager.open("headset/tip.mp3")
            // Writing to a temp file and then renaming it keeps a half-copied tip.mp3 from passing
            // the exists check.
            val tmp = File(appContext.filesDir, "tip.mp3.tmp")
            val os = FileOutputStream(tmp)
            val inputStream: InputStream = `is`
            val outputStream: OutputStream = os
            inputStream.use { input ->
                outputStream.use { output ->
                    input.copyTo(output)
                }
            }
            // If the rename fails, the temp file is removed, so the next call tries again.
            if (!tmp.renameTo(file)) tmp.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
