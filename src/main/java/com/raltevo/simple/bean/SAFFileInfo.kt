package com.raltevo.simple.bean

import android.net.Uri

/** A document picked through the storage access framework: its uri, display name, size in bytes (as text) and MIME type. */
data class SAFFileInfo(
    val fileUri: Uri? = null,
    val name: String = "",
    val size: String = "",
    val mimeType: String? = null
)
