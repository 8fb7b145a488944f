// Stand-in for the com.media.picker image picker (not served): one image from MediaStore.
package com.media.picker.bean

class ImageMedia : MediaInfo() {
    var width: Int = 0
    var height: Int = 0
    var bucketDisplayName: String? = null
    var folderPath: String = ""

    /** The folder the image lies in, as the folder list names it. */
    val folderName: String?
        get() = bucketDisplayName

    override fun equals(other: Any?) = other is ImageMedia && other.id == id && other.path == path
    override fun hashCode() = path.hashCode() * 31 + id.hashCode()
}
