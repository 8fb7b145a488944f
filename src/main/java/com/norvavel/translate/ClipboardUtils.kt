package com.norvavel.translate

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat

/** Puts plain text on the system clipboard (the class was missing; callers copy results with it). */
object ClipboardUtils {
    fun copyText(context: Context, text: String?) {
        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        clipboard?.setPrimaryClip(ClipData.newPlainText("text", text.orEmpty()))
    }
}
