/*
 * Hides the soft keyboard when a touch lands outside the focused text field. Each ACTION_DOWN
 * checks whether the activity's current focus is an EditText and whether the touch falls outside
 * that field's visible rectangle.
 */
package com.norvavel.translate

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.raltevo.simple.module.webpage.WebpageTransHomeFragment

class HideKeyboardOnTouchListener2(
    private val fragment: WebpageTransHomeFragment,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // requireActivity throws if the fragment is not attached to an activity when the touch
            // arrives.
            val v = fragment.requireActivity().currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    fragment.hideKeyboard(v)
                }
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false
    }
}
