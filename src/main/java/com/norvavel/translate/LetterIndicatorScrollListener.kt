/*
 * Jumps the language list to the section of a tapped index letter.
 */
package com.norvavel.translate

import android.util.SparseArray
import com.raltevo.simple.widget.LetterIndicatorView

class LetterIndicatorScrollListener(
    val titles: SparseArray<String>,
    val dialog: LanguageSelectDialog
) : LetterIndicatorView.OnLetterSelectedListener {
    override fun onLetterSelected(position: Int) {
        if (position >= 0) {
            // The letter index selects the key at that index in titles, and that key is the list
            // position scrolled to the top.
            val targetPosition = titles.keyAt(position)
            dialog.layoutManager?.scrollToPositionWithOffset(targetPosition, 0)
        } else {
            // A negative position returns the list to its first row.
            dialog.layoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }
}
