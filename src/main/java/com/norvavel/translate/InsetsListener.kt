/*
 * Both callbacks act on the view given at construction, not the one passed in. Insets set its
 * height to the top system-window inset, and content committed by an input method is wrapped as
 * ContentInfoCompat and handed to the view's receive-content handling.
 */
package com.norvavel.translate

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputContentInfo
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

class InsetsListener(val mode: Int, val view: View) :
    InputConnectionCompat.OnCommitContentListener, OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View, insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // The history, edit-result and headset output screens all size the view to the status bar
        val top = view.layoutParams as ViewGroup.MarginLayoutParams
        // The parent must use MarginLayoutParams; reassigning the params makes the view lay out
        // again at the new height.
        top.height = insets.systemWindowInsetTop
        view.layoutParams = top
        return insets
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        // The committed content goes to the view's receive-content handling (what the compat
        // library's own commit listener does): read permission first when the flags ask for it.
        var extras = opts
        // Before N_MR1 or without the grant flag, no permission is requested and opts pass through
        // as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                // A failed permission request rejects the content.
                return false
            }
            // Copying keeps the caller's bundle unchanged.
            extras = if (opts == null) Bundle() else Bundle(opts)
            extras.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfo.unwrap() as InputContentInfo
            )
        }
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras)
            .build()
        // performReceiveContent returns the part not consumed, so null means the view took
        // everything.
        return ViewCompat.performReceiveContent(view, payload) == null
    }
}
