package com.raltevo.simple.bean

/** The server's answer to a document upload: the key it keeps the file under, its name and pages. */
data class DocUploadFileInfo(
    val fileKey: String? = null,
    val filename: String? = null,
    val pageCount: Int = 0
)
