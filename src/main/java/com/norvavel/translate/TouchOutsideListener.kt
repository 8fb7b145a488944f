/*
 * Each touch casts target to the type that kind selects, so a kind that doesn't match the target
 * throws ClassCastException.
 */
package com.norvavel.translate

import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.raltevo.simple.module.dictionary.DictionaryFragment

/**
 * Kind 0 forwards touches to a [GestureDetector]; any other kind clears the focus
 * of the focused [EditText] of a [DictionaryFragment] when touched outside of it.
 */
class TouchOutsideListener(
    private val target: Any,
    private val kind: Int
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (kind) {
            0 -> {
                val detector = target as GestureDetector
                detector.onTouchEvent(event)
                // Every event, not only taps, is consumed and triggers performClick; v must be
                // non-null.
                v!!.performClick()
                return true
            }

            else -> {
                val fragment = target as DictionaryFragment
                // Only ACTION_DOWN is checked. A press outside the focused EditText's visible
                // bounds hides the keyboard and clears its focus.
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    val currentFocus = fragment.requireActivity().currentFocus
                    if (currentFocus is EditText) {
                        val rect = Rect()
                        currentFocus.getGlobalVisibleRect(rect)
                        if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                            fragment.hideKeyboard(currentFocus)
                            currentFocus.clearFocus()
                        }
                    }
                }
                // Returning false leaves the touch to the view's normal handling.
                return false
            }
        }
    }

}
