/*
 * Builds a wrap-content popup whose content is one padded, white TextView. It measures that view
 * up front, so popupHeight is known before the popup is shown.
 */
package com.norvavel.translate

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The long-press menu of a document history row: one "delete" entry; a tap dismisses the popup and
 * hands on to [confirmListener] (through [ClickHandler]).
 */
class DocumentPopupWindow(activity: Activity) : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {
    interface ConfirmListener {
        fun onConfirm()
    }

    var confirmListener: ConfirmListener? = null
        private set
    var popupWidth = 0
    var popupHeight = 0

    init {
        // This is 16 dp in pixels: at density 2 it gives 32 px left and right and 16 px top and
        // bottom.
        val padding = (activity.resources.displayMetrics.density * 16).toInt()
        contentView = TextView(activity).apply {
            setText(R.string.ts_translator_history_delete)
            gravity = Gravity.CENTER
            setPadding(padding, padding / 2, padding, padding / 2)
            setBackgroundColor(0xFFFFFFFF.toInt())
            setOnClickListener(ClickHandler(this@DocumentPopupWindow, 6))
        }
        // Passing UNSPECIFIED as both specs lets the text take its natural size, and that measured
        // height becomes popupHeight.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupHeight = contentView.measuredHeight
        // Together these settings let a touch outside the popup or the back key dismiss it.
        isOutsideTouchable = true
        isFocusable = true
    }

    fun setConfirmListener(listener: ConfirmListener?) {
        confirmListener = listener
    }
}
