// Stand-in for the com.media.picker image picker (not served): the base of a picked media item.
package com.media.picker.bean

import android.net.Uri

open class MediaInfo {
    var id: Long = 0
    var path: String? = null
    var size: Long = 0
    var displayName: String? = null
    var mimeType: String? = null
    var dateAdded: Long = 0
    var contentUri: Uri? = null

    /** The content uri where MediaStore gave one, else the file's. */
    val uri: Uri?
        get() = contentUri ?: path?.let { Uri.fromFile(java.io.File(it)) }
}
