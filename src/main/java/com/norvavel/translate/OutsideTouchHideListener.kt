/*
 * On a touch-down outside the focused text field, this hides the keyboard through the phrases list
 * fragment. It always returns false, so the touch still reaches the views.
 */
package com.norvavel.translate

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.raltevo.simple.module.phrases.list.PhrasesListFragment

class OutsideTouchHideListener(
    val fragment: PhrasesListFragment,
) : View.OnTouchListener {
    override fun onTouch(
        v: View,
        event: MotionEvent
    ): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = fragment.requireActivity().currentFocus
            if (currentFocus is EditText) {
                val rect = Rect()
                currentFocus.getGlobalVisibleRect(rect)
                // Raw touch coordinates are tested against the field's global visible rectangle. A
                // touch inside the field keeps the keyboard open.
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    fragment.hideKeyboard(currentFocus)
                    return false
                }
            }
        }
        return false
    }
}
