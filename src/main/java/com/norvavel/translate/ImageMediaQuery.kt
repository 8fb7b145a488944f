/*
 * Reads image rows from a media store cursor into ImageMedia objects, keeping only rows whose file
 * exists on disk. The companion picks the external images content URI by API level and passes it
 * to the MediaLoader constructor. The init block then sets the column list and a newest-first
 * ordering string on inherited fields. readMediaList walks the cursor from its current position to
 * the end, reads each column through the CursorReader helpers and builds one item per row it
 * keeps.
 */
package com.norvavel.translate

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.BaseColumns
import android.provider.MediaStore
import android.text.TextUtils
import com.media.picker.bean.ImageMedia
import java.io.File

class ImageMediaQuery(context: Context) : MediaLoader<ImageMedia>(context, defaultContentUri()) {
    override fun readMediaList(cursor: Cursor): ArrayList<ImageMedia> {
        val imageList = ArrayList<ImageMedia>()
        while (cursor.moveToNext()) {
            val path = CursorReader.getStringOrDefault(cursor, "_data")
            // TextUtils.isEmpty also treats null as empty, so a row with a missing _data value or
            // a deleted file is dropped, and the returned list can be shorter than the cursor's
            // row count.
            if (TextUtils.isEmpty(path) || !File(path).exists()) {
                continue
            }
            val id = CursorReader.getLongOrDefault(cursor, BaseColumns._ID)
            val size = CursorReader.getLongOrDefault(cursor, MediaStore.Images.Media.SIZE)
            val name = CursorReader.getStringOrDefault(
                cursor,
                MediaStore.Images.Media.DISPLAY_NAME
            )
            val bucketDisplayName = CursorReader.getStringOrDefault(
                cursor,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )
            val dateTime =
                CursorReader.getLongOrDefault(cursor, MediaStore.Images.Media.DATE_ADDED)
            val mimeType = CursorReader.getStringOrDefault(cursor, MediaStore.Images.Media.MIME_TYPE)
            val width = CursorReader.getIntOrDefault(cursor, MediaStore.Images.Media.WIDTH)
            val height = CursorReader.getIntOrDefault(cursor, MediaStore.Images.Media.HEIGHT)

            val image = ImageMedia().apply {
                this.id = id
                this.path = path
                this.size = size
                this.displayName = name
                this.dateAdded = dateTime
                this.mimeType = mimeType
                this.bucketDisplayName = bucketDisplayName
                // A path with no parent directory gets an empty folder path instead of null.
                this.folderPath = File(path).parentFile?.absolutePath ?: ""
                this.width = width
                this.height = height
                // The item's content URI is the loader's uri with this row's id appended, so id 42
                // gives uri/42.
                this.contentUri = ContentUris.withAppendedId(uri, id)
            }

            imageList.add(image)
        }
        return imageList
    }

    companion object {
        private fun defaultContentUri(): Uri {
            // API 29 and later resolve the images URI for the external volume by name, while older
            // versions use the fixed external content URI constant.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
        }
    }
    init {
        super.mimeTypes = arrayOf(
            BaseColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT
        )
        this.folderId = "${MediaStore.MediaColumns.DATE_ADDED} DESC"
    }
}
