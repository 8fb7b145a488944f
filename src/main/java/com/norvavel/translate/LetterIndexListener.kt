package com.norvavel.translate

import android.util.SparseArray
import com.raltevo.simple.widget.LetterIndicatorView

class LetterIndexListener(private val letterKeys: SparseArray<String>, private val host: LanguageSelector):
    LetterIndicatorView.OnLetterSelectedListener {
    override fun onLetterSelected(index: Int) {
        // Keys of letterKeys are list positions; a negative index scrolls back to position 0.
        val jump = if (index >= 0) letterKeys.keyAt(index) else 0
        host.layoutManager?.scrollToPositionWithOffset(jump, 0)
    }
}
