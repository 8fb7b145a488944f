/*
 * Creates rows for images in the shared MediaStore image collection under
 * Pictures/HiTranslator/pictures, and builds absolute and relative forms of that folder.
 * insertImage chooses a MIME type from the file name and fills in the name, type and timestamps.
 * On Android Q and later it sets RELATIVE_PATH; on older versions it creates the directory and
 * sets DATA. If the insert returns null, it looks up a row with the same name or path, deletes it
 * when its file is gone, and inserts once more. It then sends a media-scan broadcast and returns
 * the Uri, which may be null.
 */
package com.norvavel.translate

import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale

object PictureStorage {

    const val DEFAULT_FLAG = 0

    /**
     * Gives the absolute public Pictures directory plus HiTranslator/pictures, ending with a
     * separator.
     */
    fun getPicturesPath(): String {
        val sb = StringBuilder()
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        sb.append(path.absolutePath)
        val separator = File.separator
        sb.append(separator)
            .append("HiTranslator")
            .append(separator)
            .append("pictures")
            .append(separator)
        return sb.toString()
    }

    fun insertImage(directoryPath: String, fileName: String): Uri? {
        val lower = fileName.lowercase(Locale.getDefault())
        // The suffix is matched case-insensitively through the lowercase copy: "Photo.PNG" gives
        // image/png, and an unknown suffix such as "a.webp" falls back to image/jpeg.
        val mime = if (lower.endsWith("jpg") || lower.endsWith("jpeg")) {
            "image/jpeg"
        } else if (lower.endsWith("png")) {
            "image/png"
        } else if (lower.endsWith("gif")) {
            "image/gif"
        } else {    //默认
            "image/jpeg"
        }
        val contentResolver = AppContextHolder.context.contentResolver

        val values = ContentValues()
        // MediaStore date columns hold seconds, so 1700000000123 ms is stored as 1700000000.
        val now = System.currentTimeMillis() / 1000
        //追加图片名
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
        //追加图片类型
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mime)
        //追加时间
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, now)
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, now)
        var uri: Uri?
        val external: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!TextUtils.isEmpty(null)) {
                values.put(
                    MediaStore.Images.ImageColumns.RELATIVE_PATH,
                    getRelativePicturesPath() + null + File.separator
                )
            } else {
                // On Q and later only a relative path such as Pictures/HiTranslator/pictures/ is
                // stored; MediaStore places the file itself.
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, getRelativePicturesPath())
            }
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            try {
                val dir = File(directoryPath)
                // A plain file at the directory path is removed so that mkdirs can create the
                // directory. Any failure here is ignored, and the insert still goes ahead.
                if (dir.exists() && !dir.isDirectory) {
                    dir.delete()
                }
                if (!dir.exists()) {
                    dir.mkdirs()
                }
            } catch (e: Exception) {
            }
            val dataPath = StringBuilder(directoryPath)
                .append(File.separator)
                .append(fileName)
                .toString()
            // For example, directory /sdcard/x and name a.jpg give /sdcard/x/a.jpg.
            values.put(MediaStore.Images.ImageColumns.DATA, dataPath)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        }

        uri = contentResolver.insert(external, values)

        // insert 返回 null 时，删除同名旧图片，重试一次
        if (uri == null) {
            val selection: String
            val selectionArgs: Array<String>
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                selection = MediaStore.Images.ImageColumns.DISPLAY_NAME + "=?"
                selectionArgs = arrayOf(fileName)
            } else {
                // The leading % lets LIKE match any stored DATA path that ends with
                // directory/fileName.
                val dataPath = "%" + directoryPath + File.separator + fileName
                selection = MediaStore.Images.ImageColumns.DATA + " like ?"
                selectionArgs = arrayOf(dataPath)
            }

            try {
                contentResolver.query(
                    external,
                    arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA),
                    selection,
                    selectionArgs,
                    null
                )?.use { cursor ->
                    val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
                    val dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)

                    // Only the first matching row is examined.
                    if (cursor.moveToFirst()) {
                        val imagePath = cursor.getString(dataIndex)
                        val file = File(imagePath)

                        //既要检查文件存储，也要检查uri是否存在
                        val isExists: Boolean
                        if (file.exists()) {
                            isExists = true
                        } else {
                            // When no file exists at the stored path, Q and later also try to open
                            // that value as a Uri. It counts as existing only if a descriptor
                            // opens, and the descriptor is closed at once.
                            isExists = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                try {
                                    val uri: Uri = Uri.parse(imagePath)
                                    AppContextHolder.context.contentResolver.openAssetFileDescriptor(uri, "r")
                                        ?.also { afd ->
                                            try {
                                                afd.close()
                                            } catch (e: IOException) {
                                            }
                                        } != null
                                } catch (e: FileNotFoundException) {
                                    false
                                }
                            } else {
                                false
                            }
                        }

                        // A row whose file still exists is left alone, and uri stays null in that
                        // case.
                        if (!isExists) {
                            val id = cursor.getLong(idIndex)
                            val oldUri = ContentUris.withAppendedId(external, id)

                            try {
                                contentResolver.delete(oldUri, null, null)
                                // The retry reuses the same values, so the new row has the same
                                // name, type and path.
                                uri = contentResolver.insert(external, values)
                            } catch (e: Exception) {
                                e.message//防止应用崩溃
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Query and cursor errors are swallowed, so the method returns whatever uri holds,
                // possibly null.
                e.message//防止应用崩溃
            }

        }

        val context = AppContextHolder.context
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        // The broadcast is sent on every call, whether or not the insert succeeded, and it carries
        // the collection Uri rather than the new row's Uri.
        intent.data = external

        context.sendBroadcast(intent)

        return uri
    }

    /**
     * The relative form starts at the Pictures folder name and is used as RELATIVE_PATH on Q and
     * later.
     */
    fun getRelativePicturesPath(): String {
        val sb = StringBuilder()
        val separator = File.separator
        sb.append(Environment.DIRECTORY_PICTURES)
            .append(separator)
            .append("HiTranslator")
            .append(separator)
            .append("pictures")
            .append(separator)
        return sb.toString()
    }

}
