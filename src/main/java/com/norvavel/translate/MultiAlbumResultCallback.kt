/*
 * Handles the save, copy and share actions of the multi-album result panel. Each action works on
 * the activity's current fragment and dismisses the panel at the end, whatever the outcome. Save
 * writes the fragment's cached bitmap into a new picture entry as JPEG. Copy and share use the
 * current bean's translated text, and show a hint toast instead when that text is null or empty.
 */
package com.norvavel.translate

import android.graphics.Bitmap
import android.text.TextUtils
import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity
import java.io.OutputStream

class MultiAlbumResultCallback(val activity: MultiAlbumResultActivity) :
    ImageResultDialog.ActionListener {

    override fun onSave(dialog: ActionPanel) {
        val resultBeans = MultiAlbumResultActivity.resultBeans
        val currentFragment = activity.currentFragment()
        if (null != currentFragment) {
            val bitmap = currentFragment.cachedBitmap
            if (null != bitmap) {
                val context = currentFragment.context
                val fileName = TimeFormatter.formatTimestamp(System.currentTimeMillis())
                val format = Bitmap.CompressFormat.JPEG
                // Creates a new gallery entry and writes the bitmap into it
                val uri = PictureStorage.insertImage(PictureStorage.getPicturesPath(), fileName)
                // saved becomes true only after compress, flush and close finish without throwing.
                // It decides both whether the empty entry is deleted and whether the success toast
                // appears.
                var saved = false
                if (uri != null) {
                    try {
                        // A detached fragment makes context!! throw here. The catch below handles
                        // that, just as it does for write failures.
                        val stream: OutputStream? = context!!.contentResolver.openOutputStream(uri)
                        if (stream != null) {
                            try {
                                bitmap.compress(format, 100, stream)
                                stream.flush()
                            } finally {
                                // Closing in finally frees the stream even when compress or flush
                                // throws.
                                stream.close()
                            }
                            saved = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (!saved) {
                        // This removes the entry created above when writing fails. runCatching
                        // keeps a failing delete from escaping the handler.
                        runCatching { activity.contentResolver.delete(uri, null, null) }
                    }
                }
                if (saved) {
                    MiscUtils.showToastOffset(AppContextHolder.getString(R.string.save_to_picture_success))
                }
            }
        }
        // The panel is dismissed on every path, including no fragment, no bitmap and a failed
        // save, and none of these shows a toast.
        dialog.dismiss()
    }

    override fun onCopy(dialog: ActionPanel) {
        val resultBeans = MultiAlbumResultActivity.resultBeans
        val currentFragment = activity.currentFragment()
        if (null != currentFragment) {
            // isEmpty treats null as empty, so a missing bean and an empty translation both lead
            // to the hint toast.
            if (TextUtils.isEmpty(currentFragment.currentBean()?.mTranContent)) {
                val string = AppContextHolder.getString(R.string.can_not_translate_tips_now)
                if (!TextUtils.isEmpty(string) && string != null) {
                    MiscUtils.showToastOffset(string)
                }
            } else {
                MiscUtils.showToastResourceOffset(R.string.copy_success)
                // Copying is skipped while the fragment has no context.
                currentFragment.context?.let {
                    ClipboardUtils.copyText(
                        it,
                        currentFragment.currentBean()?.mTranContent
                    )
                }
            }
        }
        dialog.dismiss()
    }

    override fun onShare(dialog: ActionPanel) {
        val resultBeans = MultiAlbumResultActivity.resultBeans
        val currentFragment = activity.currentFragment()
        if (currentFragment != null) {
            if (TextUtils.isEmpty(currentFragment.currentBean()?.mTranContent)) {
                val string = AppContextHolder.getString(R.string.can_not_translate_tips_now)
                if (!TextUtils.isEmpty(string) && string != null) {
                    MiscUtils.showToastOffset(string)
                }
            } else {
                AppContextHolder.share(
                    currentFragment.context,
                    currentFragment.currentBean()?.mTranContent
                )
            }
        }
        dialog.dismiss()
    }
}
