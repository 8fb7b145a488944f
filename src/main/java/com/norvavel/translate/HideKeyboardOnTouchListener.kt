/*
 * Checks each press against the focused text field and asks the phrase fragment to hide the
 * keyboard when the press lands outside it.
 */
package com.norvavel.translate

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.raltevo.simple.module.phrases.home.PhrasesHomeFragment

/** The phrase book's list hides the keyboard when a press lands outside the focused search field. */
class HideKeyboardOnTouchListener(
    private val fragment: PhrasesHomeFragment,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = fragment.requireActivity().currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // A press on the field itself keeps the keyboard open.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    fragment.hideKeyboard(v)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the list still scrolls and takes taps.
        return false
    }
}
