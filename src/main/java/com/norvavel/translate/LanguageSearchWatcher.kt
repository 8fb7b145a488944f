package com.norvavel.translate

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible

/**
 * The language bottom sheet's search box: the clear button shows while there is text, and the
 * list is searched (DispatchingRunnable2 kind 2) once typing pauses for 300 ms.
 */
class LanguageSearchWatcher(private val dialog: LanguageSelectDialog2) : TextWatcher {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        dialog.binding?.clearButton?.isVisible = text.isNotEmpty()
        pending?.let { handler.removeCallbacks(it) }
        pending = DispatchingRunnable2(2, dialog, text).also { handler.postDelayed(it, 300) }
    }
}
