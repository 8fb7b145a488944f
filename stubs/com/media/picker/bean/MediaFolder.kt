// Stand-in for the com.media.picker image picker (not served): a folder of images.
package com.media.picker.bean

import android.content.Context
import android.net.Uri

class MediaFolder(
    var name: String,
    var coverUri: Uri? = null,
    var count: Int = 0,
) {
    /** The name as shown; the all-images folder has no bucket name of its own. */
    val displayName: String
        get() = name

    fun getDisplayName(context: Context): String = name

    fun displayName(context: Context): String = name

    override fun equals(other: Any?) = other is MediaFolder && other.name == name
    override fun hashCode() = name.hashCode()
}
