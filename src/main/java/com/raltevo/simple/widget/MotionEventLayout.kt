package com.raltevo.simple.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A frame that remembers where on the screen it was last touched (raw x/y), so a long press can
 * open a popup at the finger.
 */
class MotionEventLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var mX = 0f
    private var mY = 0f

    fun getMX(): Float = mX

    fun getMY(): Float = mY

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            mX = ev.rawX
            mY = ev.rawY
        }
        return super.dispatchTouchEvent(ev)
    }
}
