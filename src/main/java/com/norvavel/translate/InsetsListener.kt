package com.norvavel.translate

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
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
        // The view's height becomes the status-bar inset, and its margins are kept. Its layout
        // params must be MarginLayoutParams, or the cast throws.
        top.height = insets.systemWindowInsetTop
        // Reassigning layoutParams requests a new layout, so the new height is applied.
        view.layoutParams = top
        return insets
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        return InputConnectionCompat.a(view, inputContentInfo, flags, opts)
    }
}
