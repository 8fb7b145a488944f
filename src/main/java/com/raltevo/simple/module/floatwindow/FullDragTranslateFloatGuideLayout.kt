package com.raltevo.simple.module.floatwindow

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.norvavel.translate.setThrottledClickListener
import com.raltevo.simple.R

/**
 * The one-time guide to drag translation, laid over the screen when its menu item is first
 * tapped. A tap closes it through onClose.
 */
class FullDragTranslateFloatGuideLayout(context: Context) : FrameLayout(context) {

    private var onClose: (() -> Unit)? = null

    init {
        setBackgroundColor(Color.parseColor("#99000000"))
        addView(TextView(context).apply {
            setText(R.string.str_drag_trans_info_text)
            setTextColor(Color.WHITE)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setThrottledClickListener { onClose?.invoke() }
    }

    fun setOnClose(close: () -> Unit) {
        onClose = close
    }
}
