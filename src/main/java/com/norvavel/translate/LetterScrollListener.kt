/*
 * Scrolls the language dialog's list to the section of a picked letter, and any negative index
 * scrolls to the top.
 */
package com.norvavel.translate

import android.util.SparseArray
import com.raltevo.simple.widget.LetterIndicatorView

class LetterScrollListener(
    private val indexList: SparseArray<String>,
    private val langDialog: SimLangChoiceDialog
) :
    LetterIndicatorView.OnLetterSelectedListener {
    override fun onLetterSelected(index: Int) {
        if (index >= 0) {
            // The index selects an entry of indexList, and that entry's key is the adapter
            // position: with keys {0, 7, 15}, index 1 scrolls to 7.
            val act = indexList.keyAt(index)
            langDialog.layoutManager?.scrollToPositionWithOffset(act, 0)
        } else {
            langDialog.layoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }
}
